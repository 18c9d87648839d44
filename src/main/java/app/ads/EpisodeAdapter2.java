package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import subtitles.SubtitleTrack;

/** The subtitle tracks of what plays, as rows in the player; a tap loads the track (SubtitleDownloadClickListener). */
public class EpisodeAdapter2 extends RecyclerView.Adapter<EpisodeAdapter2.SubtitleViewHolder> {

    public final Context context;
    /** The player the rows load into, and the one they call back to (callers may point them at another). */
    public EasyPlexMainPlayer activity;
    public Object playerListener;
    /** The player and the one it was opened from, as ObserverAdapter kind 0 links them (the rows use the two above). */
    public EasyPlexMainPlayer player, parentPlayer;
    public List<SubtitleTrack> subtitles = new ArrayList<>();

    public EpisodeAdapter2(EasyPlexMainPlayer activity) {
        this.context = activity;
        this.activity = activity;
        this.playerListener = activity;
    }

    @Override
    public SubtitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 16, 24, 16);
        row.setTextColor(0xFFFFFFFF);
        return new SubtitleViewHolder(this, row);
    }

    @Override
    public void onBindViewHolder(SubtitleViewHolder holder, int position) {
        SubtitleTrack track = subtitles.get(position);
        holder.track = track;
        ((TextView) holder.itemView).setText(track.getName() != null ? track.getName() : track.getLanguage());
        String videoUrl = activity.getPlayerController().getVideoUrl();
        holder.itemView.setOnClickListener(new SubtitleDownloadClickListener(holder, track, videoUrl, track.getLanguage(), track.getUrl()));
    }

    @Override
    public int getItemCount() {
        return subtitles == null ? 0 : subtitles.size();
    }

    /** A row of this list. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final EpisodeAdapter2 adapter;

        public ViewHolder(EpisodeAdapter2 adapter, View view) {
            super(view);
            this.adapter = adapter;
        }
    }

    /** A subtitle track's row; it keeps the track it shows. */
    public static class SubtitleViewHolder extends ViewHolder {
        public SubtitleTrack track;

        public SubtitleViewHolder(EpisodeAdapter2 adapter, View view) {
            super(adapter, view);
        }
    }
}

package app.ui.handlers;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.databinding.ItemLatestEpisodeBinding;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

import menus.CastMenuFactory;
import queue.CastQueueManager;

/** A list of latest episodes, each row filled through ItemLatestEpisodeBinding (AdController, CastController, CastQueueHost). */
public abstract class LatestEpisodesBaseAdapter<H extends LatestEpisodesBaseAdapter.Holder> extends RecyclerView.Adapter<H> {

    public final Context context;
    public List<LatestEpisodes> episodes = new ArrayList<>();

    protected LatestEpisodesBaseAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<LatestEpisodes> list) {
        episodes = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** A page of latest episodes from the back end (the home grid dialog). */
    public void submitList(List<LatestEpisodes> list) {
        setItems(list);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        holder.binding.show(episodes.get(position));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemLatestEpisodeBinding binding;

        public Holder(ItemLatestEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The episode's link as Cast media: "S0<season>E<number> : <episode>" under the series' name, with its still. */
    public static MediaInfo castMedia(LatestEpisodes episode, String url) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
        if (episode.getStillPath() != null) {
            metadata.addImage(new WebImage(Uri.parse(episode.getStillPath())));
        }
        return new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata).setMediaTracks(new ArrayList<MediaTrack>()).build();
    }

    /** The Cast queue menu at the anchor: play now, play next or add to queue (the detached menu while no queue plays). */
    public static void showQueueMenu(Context context, View anchor, PopupMenu.OnMenuItemClickListener listener) {
        CastQueueManager queueManager = CastQueueManager.getInstance(context);
        CastMenuFactory castMenu = new CastMenuFactory(context, anchor);
        castMenu.getMenuInflater().inflate(!queueManager.queueDetached && queueManager.queue.size() != 0
                ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, castMenu.menu);
        castMenu.menuItemClickListener = listener;
        castMenu.show();
    }
}

/*
 * Lists the current title's MediaLinks as plain text rows in the player. Each row gets a
 * MediaActionListener built with its holder and link. The holder's outer field lets callbacks such
 * as AdLoadCallback reach play(). play() copies the player's current PlaybackRequest and swaps in
 * a new server, URL and HLS flag. It then restarts playback under the new request key. The links
 * list starts empty and is public, so the rows show whatever list is assigned to it.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.listeners.MediaActionListener;
import app.media.links.MediaLink;
import app.media.playback.PlaybackRequest;
import app.session.AppSession;

/** The links of the title playing, in the player: a tap opens an embed, resolves a supported host, or plays the link. */
public final class PlayerLauncher extends RecyclerView.Adapter<PlayerLauncher.LauncherClickListener> {
    public final Context context;
    public final AppSession appConfig;
    /**
     * Held as Object and cast to EasyPlexMainPlayer in play(), so it must be the player passed to
     * the constructor.
     */
    public final Object playerActivity;
    public List<MediaLink> links = new ArrayList<>();
    /** The key of the request the last tap started. */
    public String request;

    public PlayerLauncher(EasyPlexMainPlayer player, AppSession appConfig) {
        this.context = player;
        this.playerActivity = player;
        this.appConfig = appConfig;
    }

    /** The player's current request again, on another server and URL. */
    public void play(String server, String url, int hls) {
        // Every field except server, url and hls is copied from the request now playing, so the
        // media, episode, subtitles, recap and DRM settings carry over to the new source.
        PlaybackRequest r = ((EasyPlexMainPlayer) playerActivity).playerConfig().request;
        // The new key is kept in request and then handed to startPlayback.
        request = PlaybackRequest.create(r.mediaId, r.subtitleLanguage, server, r.mediaType, r.title, url, r.posterUrl,
                r.subtitlePath, r.episodeId, r.seasonNumber, r.seasonId, r.genre, r.episodeName, r.sourceName,
                r.episodePosition, r.tmdbId, r.premium, hls, r.sourceTag, r.coverPath, r.hasRecap, r.skipRecapStartIn,
                r.category, r.serieName, r.voteAverage, r.drmUuid, r.drmLicenseUri, r.drm);
        ((EasyPlexMainPlayer) playerActivity).startPlayback(request);
    }

    @Override
    public int getItemCount() {
        // links starts as an empty list, so the count is 0 until links are assigned.
        return links.size();
    }

    @NonNull
    @Override
    public LauncherClickListener onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are bare TextViews without a layout file; the padding values are in pixels.
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 16, 24, 16);
        return new LauncherClickListener(row, this);
    }

    @Override
    public void onBindViewHolder(@NonNull LauncherClickListener holder, int position) {
        MediaLink link = links.get(position);
        ((TextView) holder.itemView).setText(link.title());
        // The listener gets the holder, whose outer field leads back to this adapter's play() and
        // context.
        holder.itemView.setOnClickListener(new MediaActionListener(1, holder, link));
    }

    public static final class LauncherClickListener extends RecyclerView.ViewHolder {
        /**
         * Back reference used by link callbacks to reach play() and context.
         */
        public final PlayerLauncher outer;

        public LauncherClickListener(TextView row, PlayerLauncher outer) {
            super(row);
            this.outer = outer;
        }
    }
}

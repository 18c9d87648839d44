package app.ui.listeners2;

import android.content.Context;

import com.cynotia.R;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;

import app.media.response.Episode;
import app.media.sources.ServerSource;
import queue.CastQueueManager;

/** A serie's episode played again from its history: the screen it plays on, and its Cast device's queue menu. */
public final class SerieDetailsHelper {
    public final SerieDetailsActivity activity;
    public final Context context;

    public SerieDetailsHelper(SerieDetailsActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    /** Offers the chosen link of the source's episode to the connected Cast device through the queue menu. */
    public void castStream(ServerSource series, String url) {
        Episode episode = series.getEpisodes().get(0);
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, activity.media.getName() + " : " + episode.getName());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/*").setMetadata(metadata).build();
        CastQueueManager queueManager = CastQueueManager.getInstance(context);
        p.i0_2 popup = new p.i0_2(context, activity.binding.titleText);
        popup.b(queueManager.queueDetached || queueManager.queue.size() == 0 ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue);
        popup.e = new PlayQueueMenuListener(this, mediaInfo, activity.castSession.getRemoteMediaClient());
        popup.c();
    }
}

package app.ui.listeners2;

import android.content.Context;

import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;

import app.media.response.Episode;
import app.media.sources.ServerSource;

/** A serie's episode played again from its history: the screen it plays on, and its Cast device. */
public final class SerieDetailsHelper {
    public final SerieDetailsActivity activity;
    public final Context context;

    public SerieDetailsHelper(SerieDetailsActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    /** Loads the chosen link of the source's episode on the connected Cast device. */
    public void castStream(ServerSource series, String url) {
        Episode episode = series.getEpisodes().get(0);
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, activity.media.getName() + " : " + episode.getName());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
        activity.castSession.getRemoteMediaClient().load(new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/*").setMetadata(metadata).build());
    }
}

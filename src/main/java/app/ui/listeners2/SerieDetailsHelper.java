package app.ui.listeners2;

import android.content.Context;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;

import app.media.extractor.AdBuilder;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.media.sources.ServerSource;

/** A serie's episode played again from its history: the screen it plays on, and its Cast device. */
public final class SerieDetailsHelper implements io.reactivex.functions.Consumer<ServerSource> {
    public final SerieDetailsActivity activity;
    public final Context context;
    public final History history;
    public final Media media;

    public SerieDetailsHelper(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.context = activity;
        this.history = history;
        this.media = media;
    }

    /** The history's episode with its servers: a supported host is resolved into its qualities (QualitySelectCallback), any other first link plays. */
    @Override
    public void accept(ServerSource series) {
        StreamLink link = series.getEpisodes().get(0).getVideos().get(0);
        if (link.getSupportedHosts() == 1) {
            AdBuilder builder = new AdBuilder(activity);
            builder.callback = new QualitySelectCallback(this, series, history, media);
            builder.resolve(link.getLink());
        } else {
            SerieDetailsActivity.playFromHistory(context, history, series, media);
        }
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

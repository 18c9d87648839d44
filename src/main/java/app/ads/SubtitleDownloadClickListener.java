/*
 * Applies a chosen subtitle track to the media now playing in EasyPlexMainPlayer. A zipped track
 * is downloaded to a fixed file and handed to SubtitleUnzipCallback, while a toast is shown, the
 * controls are hidden and a delayed task is posted to the main thread. Any other track rebuilds
 * the playback request from the state held by the player controller, swapping in the resolved
 * subtitle uri, then replaces the media, clears playback state, hides the controls and records the
 * subtitle name. The rebuild takes a movie form or an episode form, chosen by the media type and
 * contentUrl.
 */
package app.ads;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import analytics.AppUtils;
import analytics.DownloadTask;
import com.ironsource.gv_2;
import com.cynotia.R;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import config.PlayerConfig;
import app.media.playback.PlaybackRequest;
import subtitles.SubtitleTrack;

public final class SubtitleDownloadClickListener implements View.OnClickListener {
    public final EpisodeAdapter2.SubtitleViewHolder holder;
    public final SubtitleTrack info;
    /**
     * contentUrl goes to the unzip callback and the delayed task and also decides the movie form;
     * uri is read only for tracks that are not zipped.
     */
    public final String url;
    public final String title;
    public final String uri;

    public SubtitleDownloadClickListener(EpisodeAdapter2.SubtitleViewHolder b, final SubtitleTrack track, final String contentUrl, final String subTitle, final String fileUri) {
        this.holder = b;
        this.info = track;
        this.url = contentUrl;
        this.title = subTitle;
        this.uri = fileUri;
    }

    @Override
    public void onClick(final View view) {
        final EpisodeAdapter2.SubtitleViewHolder holder = this.holder;
        final EpisodeAdapter2 adapter = holder.adapter;
        final SubtitleTrack t = this.info;
        final String contentUrl = this.url;
        final String subTitle = this.title;
        // Only zip equal to 1 takes the download path; any other value uses the stored uri
        // directly.
        if (t.getZip() == 1) {
            // The archive always goes to subs.zip under the app's external files dir, so each
            // download overwrites the previous one; the track's link is the download source.
            new DownloadTask(adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new SubtitleUnzipCallback(holder, contentUrl)).execute(t.getLink());
            // The label is joined directly to the resource text, so label "English" gives "The
            // English" followed by that text, with no space added.
            Toast.makeText(adapter.context, "The " + t.getLabel() + adapter.context.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
            ((EasyPlexMainPlayer) adapter.playerListener).hideControls();
            final Handler handler = new Handler(Looper.getMainLooper());
            // The task runs on the main looper 4000 ms later, with the holder, contentUrl and
            // subtitle title.
            handler.postDelayed(new gv_2(holder, contentUrl, subTitle, 1), 4000);
        } else {
            final String subtitleUri = this.uri;
            // The movie form needs media type exactly "0" and a non-null contentUrl; type "0" with
            // a null contentUrl takes the episode form, and a null media type throws here.
            if (((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaType().equals("0") && contentUrl != null) {
                // Values are read back from the controller so the replacing request carries the
                // current media's id, video url, artwork and DRM values along with the new
                // subtitle uri.
                String title = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaId();
                String episode_name = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaType();
                String thumbnail = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getQuality();
                String movie_id = String.valueOf(((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getExternalId());
                // This form passes subTitle and leaves the episode and season arguments null;
                // setCurrentSubtitle then stores subTitle, which a later episode-form click reads
                // back.
                String playbackRequest = PlaybackRequest.create(title, subTitle, thumbnail, episode_name, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getTitle(), String.valueOf(((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getVideoUrl()), movie_id, String.valueOf(AppUtils.resolveUri(adapter.context, Uri.parse(subtitleUri))), null, null, null, null, null, null, null, null, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPremium(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).qualityCode.b, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getImdbId(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPosterPath(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).backdropPath.b, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).originalName.b, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getGenreName(), null, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).rating.b, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getDrmUuid(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getDrmLicenseUri(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).drm.b);
                ((EasyPlexMainPlayer) adapter.context).replaceMedia(playbackRequest);
                ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).clearPlaybackState();
                ((EasyPlexMainPlayer) adapter.playerListener).hideControls();
                ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setCurrentSubtitle(subTitle);
            } else {
                String title = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaId();
                // The episode form passes the subtitle stored by the previous click, not this
                // click's subTitle, as the second argument.
                String movieName = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getCurrentSubtitle();
                String episode_name = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getMediaType();
                String img = ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getQuality();
                String movie_id = String.valueOf(((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getExternalId());
                // The episode number goes through Integer.parseInt, so a null or non-numeric value
                // throws NumberFormatException before any media is replaced.
                String playbackRequest = PlaybackRequest.create(title, movieName, img, episode_name, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getTitle(), String.valueOf(((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getVideoUrl()), movie_id, String.valueOf(AppUtils.resolveUri(adapter.context, Uri.parse(subtitleUri))), Integer.parseInt(((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getEpisodeNumber()), null, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSeasonId(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getEpisodeName(), String.valueOf(((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSeasonNumber()), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getEpisodeName(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).episodeStill.b, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSeasonId(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPremium(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).qualityCode.b, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getImdbId(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getPosterPath(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).backdropPath.b, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).originalName.b, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getGenreName(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getSeasonName(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).rating.b, ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getDrmUuid(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).getDrmLicenseUri(), ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).drm.b);
                ((EasyPlexMainPlayer) adapter.context).replaceMedia(playbackRequest);
                ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).clearPlaybackState();
                ((EasyPlexMainPlayer) adapter.playerListener).hideControls();
                ((PlayerConfig) ((EasyPlexMainPlayer) adapter.context).getPlayerController()).setCurrentSubtitle(subTitle);
            }
        }
    }
}

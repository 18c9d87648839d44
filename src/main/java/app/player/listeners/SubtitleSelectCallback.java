/*
 * Chooses and applies a subtitle once a stream link arrives, using the first track whose language
 * matches the constructor's language. A match of kind 1 is downloaded as subs.zip, announced with
 * a toast, any linked player is refreshed, and a delayed action runs four seconds later. A match
 * of any other kind, or no match at all, rebuilds the playback request from the controller's
 * current settings with the track's resolved URI as the subtitle file. That request is loaded,
 * controller state is reset and the track name becomes the stream name. Without a match, the first
 * track is used.
 */
package app.player.listeners;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.cynotia.R;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;
import java.util.Optional;

import org.jetbrains.annotations.NotNull;

import analytics.AppUtils;
import analytics.DownloadTask;
import app.media.response.StreamLink;
import app.media.playback.PlaybackRequest;
import subtitles.SubtitleTrack;
import io.reactivex.Observer;
import config.PlayerConfig;
import io.reactivex.disposables.Disposable;

public final class SubtitleSelectCallback implements Observer {


    public final EasyPlexMainPlayer player;
    /**
     * Passed to LanguageMatchPredicate, which tests each track. The first match in list order
     * wins.
     */
    public final String language;

    public SubtitleSelectCallback(EasyPlexMainPlayer mainPlayer,String language) {
        this.player = mainPlayer;
        this.language = language;
    }


    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onNext(@NotNull Object obj) {
        StreamLink response = (StreamLink) obj;
        // Tracks come from the stream link's episode stream list. If that list is null or empty,
        // nothing happens at all.
        List<SubtitleTrack> subtitles = response.getEpisodeStream();

        if (subtitles != null && !subtitles.isEmpty()) {

            //filter by language
            SubtitleTrack subtitle;
            // findFirst keeps list order, so when two tracks share the language the earlier one is
            // used. Collection streams need API level 24, which matches the annotation on this
            // method.
            Optional<SubtitleTrack> filteredSubtitle = subtitles.stream().filter(new LanguageMatchPredicate(language)).findFirst();
            subtitle = filteredSubtitle.orElse(null);

            if(subtitle != null){
                // Kind 1 takes the download path. Every other kind is applied directly as a URI
                // with no download.
                if (subtitle.getKind() == 1) {
                    // The download target is a fixed file name, subs.zip, inside the external
                    // files subfolder named after the data directory path.
                    String fileSubsPath = player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";

                    // DownloadTask receives the track URL as its execute argument and writes to
                    // fileSubsPath.
                    new DownloadTask(fileSubsPath, new com.appodeal.ads.adapters.meta.b_2(this, subtitle))
                            .execute(subtitle.getUrl());

                    // The text joins "The ", the track name and the ready_5sec string with no
                    // space added after the name. For example, a track named English gives "The
                    // English" followed directly by that string.
                    String stateTitle = "The " + subtitle.getName() + player.getString(R.string.ready_5sec);

                    Toast.makeText(player, stateTitle, Toast.LENGTH_LONG).show();

                    // Refresh the linked player
                    if (player.linkedPlayer != null) {
                        player.linkedPlayer.refresh();
                    }

                    // Create a new Handler associated with the main Looper
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Post a delayed action
                    handler.postDelayed(new com.applovin.impl.mediation.ads.g_2(1, this, subtitle), 4000);
                }
                else {
                    // Every value for the rebuilt request is read from the controller at this
                    // moment. The new request therefore carries the current media, server, timing
                    // and language settings and takes its subtitle file from the matched track.
                    String mediaType = ((PlayerConfig) player.getPlayerController()).getMediaType();
                    String mediaId = ((PlayerConfig) player.getPlayerController()).getMediaId();
                    String playerType = ((PlayerConfig) player.getPlayerController()).getPlayerType();
                    String title = ((PlayerConfig) player.getPlayerController()).getTitle();
                    // String.valueOf turns the numbers into text; for example, position 1200
                    // becomes "1200".
                    String position = String.valueOf(((PlayerConfig) player.getPlayerController()).getPosition());
                    String serverName = ((PlayerConfig) player.getPlayerController()).getServerName();
                    String serverId = String.valueOf(((PlayerConfig) player.getPlayerController()).getServerId());
                    //subtitles
                    String subtitleFile = String.valueOf(AppUtils.resolveUri(player, Uri.parse(subtitle.getUrl())));

                    // The index is held as text and parsed with Integer.parseInt when the request
                    // is built. A null or non-numeric index throws NumberFormatException at that
                    // point.
                    String index = ((PlayerConfig) player.getPlayerController()).getIndex();

                    String referer = ((PlayerConfig) player.getPlayerController()).getReferer();
                    String headersFirst = ((PlayerConfig) player.getPlayerController()).getHeaders();
                    String userAgent = ((PlayerConfig) player.getPlayerController()).getUserAgent();
                    String videoUrl = ((PlayerConfig) player.getPlayerController()).getServerUrl();
                    String drmType = ((PlayerConfig) player.getPlayerController()).getDrmType();
                    Integer episodeNumber = ((PlayerConfig) player.getPlayerController()).episodeNumber.value;
                    // getHeaders is read a second time and passed in a separate argument position
                    // from headersFirst.
                    String headersSecond = ((PlayerConfig) player.getPlayerController()).getHeaders();
                    Integer totalDuration = ((PlayerConfig) player.getPlayerController()).getTotalDuration();
                    // seasonNumber is unboxed into an int, so a null value throws
                    // NullPointerException. The other .value reads stay boxed.
                    int seasonNumber = ((PlayerConfig) player.getPlayerController()).seasonNumber.value;
                    String episodeTitle = ((PlayerConfig) player.getPlayerController()).getEpisodeTitle();
                    String episodeUrl = ((PlayerConfig) player.getPlayerController()).getEpisodeUrl();
                    // startTime and endTime are carried over unchanged, in that order, as the
                    // twenty-first and twenty-second request arguments.
                    Integer index0 = ((PlayerConfig) player.getPlayerController()).startTime.value;
                    Integer index1 = ((PlayerConfig) player.getPlayerController()).endTime.value;
                    String audioLanguage = ((PlayerConfig) player.getPlayerController()).getAudioLanguage();
                    String subtitleLanguage = ((PlayerConfig) player.getPlayerController()).getSubtitleLanguage();

                    Float bufferSec = ((PlayerConfig) player.getPlayerController()).bufferSize.value;
                    String playerLabel = ((PlayerConfig) player.getPlayerController()).getPlayerLabel();
                    String playerTitle = ((PlayerConfig) player.getPlayerController()).getPlayerTitle();
                    Integer retryCount = ((PlayerConfig) player.getPlayerController()).retryCount.value;


                    // The new request replaces player.playbackRequest before it is loaded, so
                    // later reads of that field see the new subtitle file.
                    player.playbackRequest = PlaybackRequest.create(mediaType, mediaId, title, playerType, serverName, serverId, position, subtitleFile, Integer.parseInt(index), referer, headersFirst, userAgent, videoUrl, drmType, episodeNumber, headersSecond, totalDuration, seasonNumber, episodeTitle, episodeUrl, index0, index1, audioLanguage, subtitleLanguage, bufferSec, playerLabel, playerTitle, retryCount);

                    // The steps run in this order: load, then resetState, then the linked-player
                    // refresh, then setStreamName. The stream name is therefore set only after the
                    // reset.
                    player.loadRequest(player.playbackRequest);
                    ((PlayerConfig) player.getPlayerController()).resetState();

                    if(player.linkedPlayer != null){
                        // Refresh the linked player
                        player.linkedPlayer.refresh();
                    }
                    ((PlayerConfig) player.getPlayerController()).setStreamName(subtitle.getName());
                }
            }
            else
            {
                // No track matched the language, so the first track in the list is applied. The
                // outer check has already ensured the list is non-empty.
                String mediaType = ((PlayerConfig) player.getPlayerController()).getMediaType();
                String mediaId = ((PlayerConfig) player.getPlayerController()).getMediaId();
                String playerType = ((PlayerConfig) player.getPlayerController()).getPlayerType();
                String title = ((PlayerConfig) player.getPlayerController()).getTitle();
                String position = String.valueOf(((PlayerConfig) player.getPlayerController()).getPosition());
                String serverName = ((PlayerConfig) player.getPlayerController()).getServerName();
                String serverId = String.valueOf(((PlayerConfig) player.getPlayerController()).getServerId());
                //subtitles
                String subtitleFile = String.valueOf(AppUtils.resolveUri(player, Uri.parse(subtitles.get(0).getUrl())));
                String index = ((PlayerConfig) player.getPlayerController()).getIndex();
                String referer = ((PlayerConfig) player.getPlayerController()).getReferer();
                String headersFirst = ((PlayerConfig) player.getPlayerController()).getHeaders();
                String userAgent = ((PlayerConfig) player.getPlayerController()).getUserAgent();
                String videoUrl = ((PlayerConfig) player.getPlayerController()).getServerUrl();
                String drmType = ((PlayerConfig) player.getPlayerController()).getDrmType();
                Integer episodeNumber = ((PlayerConfig) player.getPlayerController()).episodeNumber.value;
                String headersSecond = ((PlayerConfig) player.getPlayerController()).getHeaders();
                Integer totalDuration = ((PlayerConfig) player.getPlayerController()).getTotalDuration();
                int seasonNumber = ((PlayerConfig) player.getPlayerController()).seasonNumber.value;
                String episodeTitle = ((PlayerConfig) player.getPlayerController()).getEpisodeTitle();
                String episodeUrl = ((PlayerConfig) player.getPlayerController()).getEpisodeUrl();
                Integer index0 = ((PlayerConfig) player.getPlayerController()).startTime.value;
                Integer index1 = ((PlayerConfig) player.getPlayerController()).endTime.value;
                String audioLanguage = ((PlayerConfig) player.getPlayerController()).getAudioLanguage();
                String subtitleLanguage = ((PlayerConfig) player.getPlayerController()).getSubtitleLanguage();
                Float bufferSec = ((PlayerConfig) player.getPlayerController()).bufferSize.value;
                String playerLabel = ((PlayerConfig) player.getPlayerController()).getPlayerLabel();
                String playerTitle = ((PlayerConfig) player.getPlayerController()).getPlayerTitle();
                Integer retryCount = ((PlayerConfig) player.getPlayerController()).retryCount.value;


                // Built from the same twenty-eight arguments in the same order as the matched
                // branch. Only the subtitle file differs, because it comes from the first track.
                player.playbackRequest = PlaybackRequest.create(mediaType, mediaId, title, playerType, serverName, serverId, position, subtitleFile, Integer.parseInt(index), referer, headersFirst, userAgent, videoUrl, drmType, episodeNumber, headersSecond, totalDuration, seasonNumber, episodeTitle, episodeUrl, index0, index1, audioLanguage, subtitleLanguage, bufferSec, playerLabel, playerTitle, retryCount);


                // The same load, reset and refresh order follows, and the stream name becomes the
                // first track's name.
                player.loadRequest(player.playbackRequest);
                ((PlayerConfig) player.getPlayerController()).resetState();

                if(player.linkedPlayer != null){
                    // Refresh the linked player
                    player.linkedPlayer.refresh();
                }
                ((PlayerConfig) player.getPlayerController()).setStreamName(subtitles.get(0).getName());
            }
        }

    }

    /**
     * Stream errors are ignored, and the current playback request stays in place.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}

/*
 * Builds a playback request for a listed title from its first video. If the context is already the
 * player, the request key goes straight to it. Otherwise a new player activity is started with the
 * key. All four session fields hold the same AppSession given to the constructor.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import app.media.links.MediaLink;
import app.media.playback.PlaybackRequest;
import app.session.AppSession;

/** Plays a title picked from a list once any ad before it is done: its first video in the in-app player. */
public class SecondPlayerHost {

    public final Context context;
    public final AppSession settingsManager;
    public final AppSession adConfig;
    public final AppSession authManager;
    public final AppSession sessionStore;
    public MaxInterstitialAd maxInterstitialAd;

    public SecondPlayerHost(Context context, AppSession settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.adConfig = settingsManager;
        this.authManager = settingsManager;
        this.sessionStore = settingsManager;
    }

    /**
     * A title with a null or empty video list is skipped silently, and nothing opens.
     */
    public static void playMedia(SecondPlayerHost host, Media media) {
        if (media.getVideos() == null || media.getVideos().isEmpty()) return;
        MediaLink link = media.getVideos().get(0);
        // Only the first video's server, link and HLS flag are used. The media type is the string
        // "0", and the title fields that Media does not supply are passed as null. The last
        // argument is 0.
        String key = PlaybackRequest.create(media.getId(), null, link.getServer(), "0", media.getTitle(), link.getLink(),
                media.getPosterPath(), null, null, null, null, null, null, null, null, media.getTmdbId(),
                media.getPremium(), link.getHls(), null, media.getBackdropPath(), null, null, null, null,
                media.getVoteAverage(), null, null, 0);
        // Inside the player the key goes to playFromList, so no second activity is started.
        if (host.context instanceof EasyPlexMainPlayer) {
            ((EasyPlexMainPlayer) host.context).playFromList(key);
            return;
        }
        // From any other context a new EasyPlexMainPlayer is started, with the key and the Media
        // itself as extras.
        host.context.startActivity(new Intent(host.context, EasyPlexMainPlayer.class)
                .putExtra("easyplex_media_key", key).putExtra("movie", media));
    }

    /** One title's play click: the host it plays through (read under both names). */
    public static class SecondPlayerHostCallback {
        public final SecondPlayerHost host;
        public final SecondPlayerHost secondPlayerHost;

        public SecondPlayerHostCallback(SecondPlayerHost host) {
            this.host = host;
            this.secondPlayerHost = host;
        }
    }
}

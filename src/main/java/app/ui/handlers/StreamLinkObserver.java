/*
 * Decides how one latest episode plays once its server source arrives, running its checks in a
 * fixed order. A first-episode stream flag other than 1 ends in a toast. Otherwise a vidsrc status
 * of 1 opens an embed page, and a server dialog selection of 1 hands the choice to a list dialog.
 * Next come the episode's own embed and supported-hosts flags, and only after those does a
 * connected cast session, the player-chooser dialog or direct playback take over. Header and user
 * agent are written to the shared AppConstants before the embed check, and pendingTitle is set on
 * the controller.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.impl.e00;
import com.google.android.gms.cast.framework.Session;
import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import analytics.AppConstants;
import analytics.DialogCloseListener;
import cast.CastSessionProvider;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.media.sources.ServerSource;
import anime.details.ui.ExternalPlayerClickListener;
import app.players.InternalPlayerClickListener;
import app.media.extractor.AdBuilder;
import app.webcast.WebCastClickListener;

/**
 * Observer for a server-source lookup of one episode. Each emitted source decides how the episode
 * plays. onComplete and onSubscribe do nothing, and a failed lookup shows the not-available toast.
 */
public final class StreamLinkObserver implements jq.j_2 {
    /**
     * The episode's imdb id, season, link, title, header, user agent, embed flag and host flag
     * drive the decisions. The server source contributes only the stream flag, an episode number
     * and the video list.
     */
    private final LatestEpisodes episode;
    /**
     * Its controller supplies the context, the settings manager, pendingTitle and the play and
     * cast helpers used below.
     */
    public final AdController.AdDismissHolder owner;

    public StreamLinkObserver(AdController.AdDismissHolder adDismissHolder, LatestEpisodes latestEpisodes) {
        this.owner = adDismissHolder;
        this.episode = latestEpisodes;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        // A failed lookup shows the same toast as an unavailable stream, so the two cases look
        // identical to the user.
        Toast.makeText(this.owner.controller.context, this.owner.controller.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(@NotNull Object value) {
        ServerSource playerSource = (ServerSource) value;
        AdController.AdDismissHolder adController = this.owner;
        // Only the first episode of the server source is inspected, and an empty episode list
        // throws here.
        if (playerSource.getEpisodes().get(0).getStream() == 1) {
            // A status of 1 wins over every later check, including an active cast session.
            if (adController.controller.settingsManager.getSettings().getVidsrcStatus() == 1) {
                // The query mixes sources: the imdb id and season come from the stored episode,
                // the episode number from the server source. For example, season 2 and server
                // episode 5 give "tv?imdb=<id>&season=2&episode=5".
                String url = androidx.datastore.preferences.protobuf.l0_2.d("https://vidsrc.net/embed/",
                        "tv?imdb=" + episode.getImdbId() + "&season=" + episode.getSeasonNumber() + "&episode=" + playerSource.getEpisodes().get(0).getEpisodeNumber());
                nz.a_2.a.f(url, new Object[0]);
                Intent intent = new Intent(adController.controller.context, EmbedActivity.class);
                intent.putExtra("link", url);
                adController.controller.context.startActivity(intent);
            } else {
                // With server dialog selection 1, every video is listed by its server value.
                // DialogOptionClickListener handles the choice, and nothing below runs.
                if (adController.controller.settingsManager.getSettings().getServerDialogSelection() == 1) {
                    // The items keep the order of the videos, so an item's position in the list
                    // equals its video index.
                    String[] videoItems = new String[playerSource.getEpisodes().get(0).getVideos().size()];
                    for (int i = 0; i < playerSource.getEpisodes().get(0).getVideos().size(); i++) {
                        videoItems[i] = String.valueOf(playerSource.getEpisodes().get(0).getVideos().get(i).getServer());
                    }
                    androidx.appcompat.app.e_2.a_2 builder = new androidx.appcompat.app.e_2.a_2(adController.controller.context, R.style.MyAlertDialogTheme);
                    builder.l(R.string.source_quality);
                    builder.a.m = true;
                    builder.c(videoItems, new DialogOptionClickListener(this, playerSource, this.episode, 0));
                    builder.m();
                    return;
                }
                // Header and user agent go into the shared AppConstants when non-empty; a null or
                // empty value clears whatever was set before.
                AppConstants.referer = null;
                AppConstants.userAgent = null;
                if (this.episode.getHeader() != null) {
                    if (!this.episode.getHeader().isEmpty()) {
                        AppConstants.referer = this.episode.getHeader();
                    }
                }
                if (this.episode.getUserAgent() != null) {
                    if (!this.episode.getUserAgent().isEmpty()) {
                        AppConstants.userAgent = this.episode.getUserAgent();
                    }
                }
                String streamingLink = this.episode.getLink();
                // The title is set before any remaining branch, so the embed, host-resolution,
                // cast and local paths all see it.
                adController.controller.pendingTitle = this.episode.getTitle();
                // getEmbed must not return null here, since equals is called on it directly.
                if (this.episode.getEmbed().equals("1")) {
                    Intent intent2 = new Intent(adController.controller.context, EmbedActivity.class);
                    intent2.putExtra("link", streamingLink);
                    adController.controller.context.startActivity(intent2);
                    return;
                } else if (this.episode.getSupportedHosts() == 1) {
                    // Only the first video's link is resolved. The callback is assigned before
                    // resolve is called, and the method returns right after.
                    String videoLink = playerSource.getEpisodes().get(0).getVideos().get(0).getLink();
                    AdBuilder qualitySelectionBottomSheet3 = new AdBuilder(adController.controller.context);
                    qualitySelectionBottomSheet3.callback = new QualitySelectionCallback(adController, this.episode);
                    qualitySelectionBottomSheet3.resolve(videoLink);
                    return;
                }
                // From here on, the episode's own link is used rather than any server video.
                Session session = CastSessionProvider.getCastSession(adController.controller.context);
                if (session != null && session.isConnected()) {
                    AdController.AdDismissHolder.castEpisode(adController, this.episode, this.episode.getLink());
                } else {
                    // With chooser 1, each player listener receives this observer, the episode and
                    // the dialog, so the tapped player does the playing.
                    if (adController.controller.settingsManager.getSettings().getPlayerChooser() == 1) {
                        final Dialog sourceDialog = new Dialog(adController.controller.context);
                        WindowManager.LayoutParams layoutParams = AppHelpers.setWindowColor(e00.e(sourceDialog, 1, R.layout.dialog_bottom_stream, false), 0);
                        DialogWindowHelper.copyAttributes(sourceDialog, layoutParams);
                        // The dialog sits at the bottom but fills the window in width and height.
                        layoutParams.gravity = Gravity.BOTTOM;
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout vlcPlayer = sourceDialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = sourceDialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyPlexPlayer = sourceDialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout castPlayer = sourceDialog.findViewById(R.id.webCast);
                        vlcPlayer.setOnClickListener(new ExternalPlayerClickListener(this, this.episode, sourceDialog, 1));
                        mxPlayer.setOnClickListener(new StreamMxPlayerClickListener(this, this.episode, sourceDialog));
                        castPlayer.setOnClickListener(new WebCastClickListener(this, this.episode, sourceDialog, 1));
                        easyPlexPlayer.setOnClickListener(new InternalPlayerClickListener(this, this.episode, sourceDialog, 1));
                        // The show and setAttributes pair is repeated after the close button gets
                        // its listener.
                        sourceDialog.show();
                        sourceDialog.getWindow().setAttributes(layoutParams);
                        final View closeButton = sourceDialog.findViewById(R.id.bt_close);
                        closeButton.setOnClickListener(new DialogCloseListener(sourceDialog, 2));
                        sourceDialog.show();
                        sourceDialog.getWindow().setAttributes(layoutParams);
                    } else {
                        // Any chooser value other than 1 plays the episode link directly.
                        AdController.AdDismissHolder.playEpisode(adController, this.episode, this.episode.getLink());
                    }
                }

            }
        } else {
            // Reached when the first episode's stream flag is not 1.
            Toast.makeText(adController.controller.context, adController.controller.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSubscribe(@NotNull kq.b_2 disposable) {
    }
}

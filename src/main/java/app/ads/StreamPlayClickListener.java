/*
 * Handles a tap on an episode stream item. The tap does nothing when streaming is disabled, and
 * needs a logged-in user when force-login is on. It then checks that the episode is streamable and
 * has videos. Finally it plays through the holder's playStream, opens a watch-to-unlock dialog, or
 * shows premium-required. The premium flag comes from the player configuration of the context,
 * which is cast to the player activity, so the adapter must live in that activity.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.impl.e00;
import com.applovin.impl.zw_2;
import com.cynotia.R;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import app.media.response.Episode;
import app.helpers.DialogWindowHelper;
import app.helpers.AppHelpers;
import app.listeners.DialogDismissListener2;
import app.player.listeners.PlayerConfigHost;
import app.session.AppSession;
import managers.SessionStore;
import analytics.DialogHelper;
import config.PlayerConfig;

public final class StreamPlayClickListener implements View.OnClickListener
{
    public final EpisodeAdapter.StreamItemHolder owner;
    public final Episode stream;
    public final int position;

    public StreamPlayClickListener(EpisodeAdapter.StreamItemHolder mediaAdapter, Episode stream, int position)
    {
        this.owner = mediaAdapter;
        this.stream = stream;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        EpisodeAdapter streamAdapter = this.owner.adapter;
        EpisodeAdapter episodeAdapter;
        episodeAdapter = streamAdapter;
        // A value of 1 turns streaming off, and the tap then returns silently with no message.
        if (episodeAdapter.settingsManager.getSettings().getStreamingDisabled() == 1)
        {
            return;
        }

        AppSession session = episodeAdapter.settingsManager;
        boolean bool = session.getSettings().getForceLogin() == 1;

        SessionStore authManager = episodeAdapter.authManager;
        Context context = episodeAdapter.context;

        // A user counts as logged in when the auth manager's user id is not null; only force-login
        // 1 enforces this.
        if (bool && authManager.getUserAuth().getId() == null) {
            Toast.makeText(context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT)
                    .show();
        } else {
            Episode episode = this.stream;
            // Any stream flag other than 1 shows the not-available toast.
            if (episode.getStream() != 1) {
                Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT)
                        .show();
            } else if (episode.getVideos()
                    .isEmpty()) {
                DialogHelper.showNoStreamAvailable(context);
            } else {
                PlayerConfigHost player = (EasyPlexMainPlayer) context;
                // The premium flag comes from the player config, not from the episode, and later
                // conditions read it again.
                int free = ((PlayerConfig) player.getPlayerConfig()).getMediaPremium();
                int pos = this.position;

                SessionStore unlockable = episodeAdapter.authManager;
                // With premium 1 and zw_2.f 1, the episode plays immediately.
                if (free == 1 && zw_2.f(unlockable) == 1) {
                    authManager.getUserAuth();
                    this.owner.playStream(episode, pos, context);
                } else if (session.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerConfig) player.getPlayerConfig()).getMediaPremium() != 1 && zw_2.f(unlockable) == 0) {
                    Dialog dialog = new Dialog(episodeAdapter.context);
                    // e00.e receives the dialog, 1, the watch_to_unlock layout and false, and
                    // returns the window styled next.
                    Window curWindow = e00.e(dialog, 1, R.layout.watch_to_unlock, false);
                    WindowManager.LayoutParams params = AppHelpers.setWindowColor(curWindow, 0);
                    DialogWindowHelper.copyAttributes(dialog, params);
                    // The value -2 is WRAP_CONTENT for both width and height.
                    params.width = -2;
                    params.height = -2;

                    View watchToUnlock = dialog.findViewById(R.id.view_watch_ads_to_play);
                    View goPro = dialog.findViewById(R.id.text_view_go_pro);
                    View closeButton = dialog.findViewById(R.id.bt_close);

                    // The watch button carries the holder, context, episode and position so a
                    // network listener can start this episode later.
                    watchToUnlock.setOnClickListener(new AdNetworkClickListener(this.owner, episodeAdapter.context, episode, pos, dialog));

                    // Go-pro uses action 0 and close uses dismiss action 1; each gets the same
                    // dialog.
                    goPro.setOnClickListener(new MultiActionClickListener(0, episodeAdapter.context, dialog));

                    closeButton.setOnClickListener(new DialogDismissListener2(dialog, 1));

                    dialog.show();
                    dialog.getWindow()
                            .setAttributes(params);
                }  else if (session.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerConfig) player.getPlayerConfig()).getMediaPremium() == 0) {
                    // Free media with watch-ads off plays regardless of zw_2.f.
                    this.owner.playStream(episode, pos, context);
                } else if (zw_2.f(unlockable) == 1 && ((PlayerConfig) player.getPlayerConfig()).getMediaPremium() == 0) {
                    this.owner.playStream(episode, pos, context);
                } else {
                    // For example, premium 1 with zw_2.f 0 fails every earlier test and reaches
                    // this dialog.
                    DialogHelper.showPremiumRequired(context);
                }

            }
        }
    }
}

/*
 * Handles a click on an episode row in one of two modes chosen by the caller. Kind 0 treats the
 * holder as a DetailsFragment.SourceSelector and opens the episode popup menu. Any other kind
 * treats the holder as a CastQueueHost.EpisodeAdapterBinder and the item as LatestEpisodes. It
 * then runs a chain of checks ending in playback, a webview dialog, a subscribe dialog or a
 * premium notice. The checks read the host's settings repository and subscription manager, and
 * order matters: the first matching case returns.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.e00;
import com.applovin.impl.zw_2;
import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;

import analytics.DialogHelper;
import anime.details.ui.PlayerOrAdClickListener;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.listeners.MultiDismissListener;
import app.media.response.Episode;
import app.ui.handlers.CastQueueHost;
import app.ui.handlers.EpisodeWebviewTimer;
import menus.CastMenuFactory;
import popup.IconPopup;

public final class EpisodeItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int position;

    /**
     * The holder and item are cast according to kind in onClick. A kind that does not match their
     * real types throws ClassCastException.
     */
    public EpisodeItemClickListener(RecyclerView.ViewHolder viewHolder, Object obj, int i, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.item = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DetailsFragment.SourceSelector sourceSelector = (DetailsFragment.SourceSelector) this.holder;
                CastMenuFactory castMenuFactory = new CastMenuFactory(view.getContext(), view);
                castMenuFactory.inflate(R.menu.episode_item_popup);
                // The comments entry shows only when getEnableComments is nonzero.
                castMenuFactory.menu.findItem(R.id.episode_comments).setVisible(sourceSelector.owner.settingsManager.getSettings().getEnableComments() != 0);
                androidx.appcompat.view.menu.i_2 popupHelper = castMenuFactory.popupHelper;
                popupHelper.h = true;
                IconPopup iconPopup = popupHelper.j;
                if (iconPopup != null) {
                    // Icons are forced on only when the popup helper holds an IconPopup. Otherwise
                    // the menu shows without this setting.
                    iconPopup.setForceShowIcon(true);
                }
                // The listener must be set before show() so menu picks reach EpisodeMenuListener
                // with this episode and position.
                castMenuFactory.itemClickListener = new EpisodeMenuListener(sourceSelector, (Episode) this.item, this.position);
                castMenuFactory.show();
                return;
            default:
                CastQueueHost.EpisodeAdapterBinder episodeAdapterBinder = (CastQueueHost.EpisodeAdapterBinder) this.holder;
                CastQueueHost castQueueHost = episodeAdapterBinder.host;
                // When getDisableStreaming is 1, the click falls to the empty else below and
                // nothing happens.
                if (castQueueHost.settingsRepository.getSettings().getDisableStreaming() != 1) {
                    // The login check comes before any episode flag. With login required and no
                    // token, only a toast is shown.
                    if (castQueueHost.settingsRepository.getSettings().getRequireLogin() == 1 && castQueueHost.subscriptionManager.getUserInfo().getToken() == null) {
                        Toast.makeText(castQueueHost.context, R.string.you_must_be_logged_in_to_watch_the_stream, 0).show();
                        return;
                    }
                    LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                    // The stream flag is checked first, then an empty video list, and only then
                    // the premium and ad cases.
                    if (latestEpisodes.getEnableStream() != 1) {
                        Context context = castQueueHost.context;
                        Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), 0).show();
                        return;
                    } else if (latestEpisodes.getVideos().isEmpty()) {
                        DialogHelper.showNoStreamAvailable(castQueueHost.context);
                        return;
                    } else {
                        int intValue = latestEpisodes.getPremium();
                        int intValue2 = this.position;
                        // A premium episode plays at once when zw_2.f on the subscription manager
                        // returns 1.
                        if (intValue == 1 && zw_2.f(castQueueHost.subscriptionManager) == 1) {
                            castQueueHost.subscriptionManager.getUserInfo();
                            episodeAdapterBinder.playEpisode(latestEpisodes, intValue2);
                            return;
                        } else if (castQueueHost.settingsRepository.getSettings().getEnableWebview() == 1) {
                            Dialog dialog = new Dialog(castQueueHost.context);
                            WindowManager.LayoutParams params = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.episode_webview, false), 0);
                            DialogWindowHelper.copyAttributes(dialog, params);
                            // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT. The params are
                            // applied after show() so they reach the shown window.
                            params.gravity = 80;
                            params.width = -1;
                            params.height = -1;
                            castQueueHost.webviewTimer = new EpisodeWebviewTimer(episodeAdapterBinder, dialog, latestEpisodes, intValue2).start();
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            return;
                        } else if (castQueueHost.settingsRepository.getSettings().getEnableWatchAds() == 1 && latestEpisodes.getPremium().intValue() != 1 && zw_2.f(castQueueHost.subscriptionManager) == 0) {
                            Dialog dialog = new Dialog(castQueueHost.context);
                            WindowManager.LayoutParams params = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_subscribe, false), 0);
                            DialogWindowHelper.copyAttributes(dialog, params);
                            params.gravity = 80;
                            params.width = -1;
                            params.height = -1;
                            // The watch-ads button reaches PlayerOrAdClickListener in mode 1 with
                            // the same episode, position and dialog.
                            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new PlayerOrAdClickListener(episodeAdapterBinder, latestEpisodes, intValue2, dialog, 1));
                            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new analytics.MultiActionClickListener(0, castQueueHost.context, dialog));
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new MultiDismissListener(dialog, 6));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            return;
                        } else if (castQueueHost.settingsRepository.getSettings().getEnableWatchAds() == 0 && latestEpisodes.getPremium().intValue() == 0) {
                            episodeAdapterBinder.playEpisode(latestEpisodes, intValue2);
                            return;
                        } else if (zw_2.f(castQueueHost.subscriptionManager) == 1 && latestEpisodes.getPremium().intValue() == 0) {
                            episodeAdapterBinder.playEpisode(latestEpisodes, intValue2);
                            return;
                        } else {
                            // Reached by any premium episode not let through above, and by the
                            // remaining non-premium cases.
                            DialogHelper.showPremiumRequired(castQueueHost.context);
                            return;
                        }
                    }
                } else {
                    return;
                }
        }
    }
}

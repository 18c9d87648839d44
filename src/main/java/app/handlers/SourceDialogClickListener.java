/*
 * Handles a source pick for casting a history entry, with a CastPlaybackRequest owner and
 * cast-side listeners. The picked stream link of the first episode sets the shared referer and
 * user agent. Embed links then open EmbedActivity, and supported-host links are resolved by a
 * fresh AdBuilder whose result reaches EasyPlexClickListener. Remaining links either get a bottom
 * sheet of player buttons or go straight to playHistory, as the session's player type decides.
 */
package app.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;

import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.ui.player.activities.EmbedActivity;

import app.session.AppSession;

import analytics.AppConstants;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.listeners.SimpleDismissListener;
import app.media.response.StreamLink;
import app.ui.listeners2.ItemPlayClickListener;

import app.media.extractor.AdBuilder;

import app.media.sources.ServerSource;

public final class SourceDialogClickListener implements DialogInterface.OnClickListener {

    public final HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest owner;
    public final ServerSource sourceList;
    public final com.cynotia.data.local.entity.History history;

    public SourceDialogClickListener(HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest owner, ServerSource sourceList, com.cynotia.data.local.entity.History history) {
        this.owner = owner;
        this.sourceList = sourceList;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int selectedSourceIndex) {
        HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest ownerRef = owner;
        HistoryFragment.HistoryFragmentHolder viewHolderRef = ownerRef.holder;
        final ServerSource localSources = sourceList;
        // selectedSourceIndex indexes the first episode's stream links; an empty episode list or
        // an out-of-range index throws before any shared value is touched.
        StreamLink initialSource = localSources.getEpisodes().get(0)
                .getStreamLinks().get(selectedSourceIndex);
        String headerValue = initialSource.getHeader();

        // Header and user agent are shared static values. A null or empty value clears the
        // previous pick's value.
        if (headerValue != null && !headerValue.isEmpty()) {
            // The header is re-read from the list; it is the same value that was just
            // null-checked.
            String newHeader = localSources.getEpisodes().get(0)
                    .getStreamLinks().get(selectedSourceIndex).getHeader();
            AppConstants.referer = newHeader;
        } else {
            AppConstants.referer = null;
        }

        String userAgentValue = localSources.getEpisodes().get(0)
                .getStreamLinks().get(selectedSourceIndex).getUserAgent();

        if (userAgentValue != null && !userAgentValue.isEmpty()) {
            String newUserAgent = localSources.getEpisodes().get(0)
                    .getStreamLinks().get(selectedSourceIndex).getUserAgent();
            AppConstants.userAgent = newUserAgent;
        } else {
            AppConstants.userAgent = null;
        }

        // Only an embed value of 1 opens the embed activity; every other value goes on to the host
        // check.
        int embedType = localSources.getEpisodes().get(0)
                .getStreamLinks().get(selectedSourceIndex).getEmbed();

        if (embedType == 1) {
            String embedLink = localSources.getEpisodes().get(0)
                    .getStreamLinks().get(selectedSourceIndex).getLink();
            Intent embedIntent = new Intent(viewHolderRef.fragment.context, EmbedActivity.class);
            embedIntent.putExtra("link", embedLink);
            viewHolderRef.fragment.context.startActivity(embedIntent);

        } else {

            int hostCheck = localSources.getEpisodes().get(0)
                    .getStreamLinks().get(selectedSourceIndex).getSupportedHosts();
            // With a value of 1 the link is passed to resolve() rather than played as read.
            if (hostCheck == 1) {

                // Each pick replaces the fragment's AdBuilder, so the callback and resolve below
                // act on a builder made for this pick.
                viewHolderRef.fragment.adBuilder = new AdBuilder(viewHolderRef.fragment.context);

                AppSession sessionRef = viewHolderRef.fragment.session;

                // customParameters is static. If this condition fails, the value from an earlier load
                // stays in effect.
                if (sessionRef.getSettings().getAdConfig() != null && !com.criteo.publisher.y0_2.g(sessionRef)) {
                    AdBuilder.customParameters = android.support.v4.media.a_2.
                            e(sessionRef, viewHolderRef.fragment.adBuilder);
                }

                // The key comes from AppConstants.APP_KEY and is stored in a static field shared
                // by every AdBuilder.
                String adUnitId = AppConstants.APP_KEY;
                AdBuilder.appKey = adUnitId;

                // Set before resolve() so the resolved result has a receiver.
                viewHolderRef.fragment.adBuilder.callback = new EasyPlexClickListener(
                        ownerRef, localSources, history, selectedSourceIndex);

                String url = localSources.getEpisodes().get(0)
                        .getStreamLinks().get(selectedSourceIndex).getLink();

                viewHolderRef.fragment.adBuilder.resolve(url);

            } else {

                // Player type 1 shows a sheet of player choices; any other value starts playback
                // directly.
                int playerType = viewHolderRef.fragment.session.getSettings().getPlayerType();

                if (playerType == 1) {
                    final Dialog playerDialog = new Dialog(viewHolderRef.fragment.context);

                    // The sheet inflates the bottom-stream layout; the params copied from the
                    // dialog window get gravity, width and height overrides and are applied after
                    // show().
                    final android.view.WindowManager.LayoutParams layoutParams = AppHelpers.setWindowColor(e00.e(playerDialog, 1, R.layout.dialog_bottom_stream, false), 0);
                    DialogWindowHelper.copyAttributes(playerDialog, layoutParams);

                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;

                    LinearLayout btnVlc = playerDialog.findViewById(R.id.vlc);
                    LinearLayout btnMx = playerDialog.findViewById(R.id.mxPlayer);
                    LinearLayout btnEp = playerDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout btnWc = playerDialog.findViewById(R.id.webCast);

                    // All four buttons get listeners built from the same owner, source list and
                    // index, so each player acts on the same stream; MultiModeDialogClickListener
                    // also gets mode 0, and ItemPlayClickListener gets the history entry.
                    btnVlc.setOnClickListener(new SourceIndexClickListener(
                            ownerRef, localSources, selectedSourceIndex, playerDialog));

                    btnMx.setOnClickListener(new MultiModeDialogClickListener(
                            ownerRef, localSources, selectedSourceIndex, playerDialog, 0));

                    btnWc.setOnClickListener(new SourceIndexVariantClickListener(
                            ownerRef, localSources, selectedSourceIndex, playerDialog));

                    btnEp.setOnClickListener(new ItemPlayClickListener(
                            ownerRef, localSources, history, selectedSourceIndex, playerDialog));

                    playerDialog.show();
                    playerDialog.getWindow().setAttributes(layoutParams);

                    // The close button is wired after the first show(), with SimpleDismissListener
                    // and action 1.
                    SimpleDismissListener dismiss = new SimpleDismissListener(playerDialog, 1);
                    playerDialog.findViewById(R.id.bt_close).setOnClickListener(dismiss);

                    playerDialog.show();
                    playerDialog.getWindow().setAttributes(layoutParams);

                } else {

                    HistoryFragment.HistoryFragmentHolder holderRef = owner.holder;
                    final ServerSource finalSourceList = sourceList;
                    final com.cynotia.data.local.entity.History finalHistory = history;
                    final int finalIndex = selectedSourceIndex;
                    // The link comes from the same stream link used for the header and user agent,
                    // so playback and those shared values match.
                    final String playbackUrl = localSources.getEpisodes().get(0)
                            .getStreamLinks().get(selectedSourceIndex).getLink();

                    HistoryFragment.HistoryFragmentHolder.playHistory(
                            holderRef, finalSourceList, finalHistory, finalIndex, playbackUrl);
                }
            }
        }
    }
}

/*
 * Handles a pick from the stream-source dialog for a history entry. The picked stream link, read
 * from the first episode, first sets the shared referer and user agent, then decides how playback
 * starts. Embed links open EmbedActivity. Links from supported hosts go through an AdBuilder
 * resolve whose result reaches QualitySelectionCallback. Other links either open a bottom sheet of
 * player choices or play at once through playHistory, depending on the session's player type. The
 * history entry and clicked position are passed to each next step, so later handlers work on the
 * same stream.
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
import app.media.response.StreamLink;
import app.ui.listeners.DismissDialogClickListener;

import app.media.extractor.AdBuilder;

import app.media.sources.ServerSource;

public final class SourceClickListener3 implements DialogInterface.OnClickListener {
    public final HistoryFragment.HistoryFragmentHolder.PlaybackRequest owner;
    public final ServerSource sourceList;
    public final com.cynotia.data.local.entity.History history;

    public SourceClickListener3(HistoryFragment.HistoryFragmentHolder.PlaybackRequest owner, ServerSource sourceList, com.cynotia.data.local.entity.History history) {
        this.owner = owner;
        this.sourceList = sourceList;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int clickedPosition) {
        HistoryFragment.HistoryFragmentHolder.PlaybackRequest request = owner;
        HistoryFragment.HistoryFragmentHolder viewHolder = request.holder;

        final ServerSource currentSource = sourceList;

        // clickedPosition indexes the first episode's stream links; an empty episode list or an
        // out-of-range position throws here, before any shared value changes.
        StreamLink defaultStream = currentSource.getEpisodes().get(0).getStreamLinks().get(clickedPosition);

        String headerValue = defaultStream.getHeader();
        // Header and user agent are shared static values. A null or empty value clears whatever an
        // earlier pick set.
        if (headerValue != null && !headerValue.isEmpty()) {
            // The value is read again from the list rather than taken from headerValue; both come
            // from the same stream link.
            AppConstants.referer = currentSource.getEpisodes().get(0).getStreamLinks().get(clickedPosition).getHeader();
        } else {
            AppConstants.referer = null;
        }

        String userAgentValue = currentSource.getEpisodes().get(0).getStreamLinks().get(clickedPosition).getUserAgent();
        if (userAgentValue != null && !userAgentValue.isEmpty()) {
            AppConstants.userAgent = currentSource.getEpisodes().get(0).getStreamLinks().get(clickedPosition).getUserAgent();
        } else {
            AppConstants.userAgent = null;
        }

        // Only 1 counts as embed; any other value falls through to the host check.
        int playbackOption = currentSource.getEpisodes().get(0).getStreamLinks().get(clickedPosition).getEmbed();

        if (playbackOption == 1) {
            Intent embedIntent = new Intent(viewHolder.fragment.context, EmbedActivity.class);
            String embedLink = currentSource.getEpisodes().get(0).getStreamLinks().get(clickedPosition).getLink();
            embedIntent.putExtra("link", embedLink);
            viewHolder.fragment.context.startActivity(embedIntent);

        } else {
            if (currentSource.getEpisodes().get(0).getStreamLinks().get(clickedPosition).getSupportedHosts() == 1) {

                // Each pick replaces the fragment's AdBuilder, so this pick's callback and resolve
                // use a fresh builder.
                viewHolder.fragment.adBuilder = new AdBuilder(viewHolder.fragment.context);

                AppSession appSession = viewHolder.fragment.session;
                // customParameters is static. When this condition fails, it keeps the value from an
                // earlier load.
                if (appSession.getSettings().getAdConfig() != null && !com.criteo.publisher.y0_2.g(appSession)) {
                    AdBuilder.customParameters = android.support.v4.media.a_2.e(appSession, viewHolder.fragment.adBuilder);
                }

                // appKey is also static and is set to the same constant on every resolve.
                AdBuilder.appKey = AppConstants.APP_KEY;

                // The callback is set before resolve() so the result has a receiver.
                viewHolder.fragment.adBuilder.callback = new QualitySelectionCallback(
                        request, currentSource, history, clickedPosition);

                AdBuilder adBuilderInstance = viewHolder.fragment.adBuilder;
                final String targetUrl = currentSource.getEpisodes().get(0).getStreamLinks().get(clickedPosition).getLink();
                adBuilderInstance.resolve(targetUrl);

            } else {

                // Player type 1 lets the user choose a player from a sheet; any other value plays
                // straight away.
                if (viewHolder.fragment.session.getSettings().getPlayerType() == 1) {

                    final Dialog sheetDialog = new Dialog(viewHolder.fragment.context);

                    // The sheet uses the bottom-stream layout; its window params are copied from
                    // the dialog, then gravity, width and height are overridden before they are
                    // applied after show().
                    final android.view.WindowManager.LayoutParams windowParams = AppHelpers.setWindowColor(e00.e(sheetDialog, 1, R.layout.dialog_bottom_stream, false), 0);
                    DialogWindowHelper.copyAttributes(sheetDialog, windowParams);

                    windowParams.gravity = 80;
                    windowParams.width = -1;
                    windowParams.height = -1;

                    LinearLayout btnVlc = sheetDialog.findViewById(R.id.vlc);
                    LinearLayout btnMx = sheetDialog.findViewById(R.id.mxPlayer);
                    LinearLayout btnPlayer = sheetDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout btnWebVideo = sheetDialog.findViewById(R.id.webCast);

                    // Each player button gets its own listener with the same request, source,
                    // position and sheet, so every player acts on the same stream;
                    // PlayerLaunchClickListener, ExternalPlayerClickListener2 and
                    // ExternalPlayerLaunchListener hide the sheet after launching.
                    btnVlc.setOnClickListener(new PlayerLaunchClickListener(request, currentSource, clickedPosition, sheetDialog));

                    ExternalPlayerClickListener2 mxClick = new ExternalPlayerClickListener2(request, currentSource, clickedPosition, sheetDialog);
                    btnMx.setOnClickListener(mxClick);

                    ExternalPlayerLaunchListener webClick = new ExternalPlayerLaunchListener(request, currentSource, clickedPosition, sheetDialog);
                    btnWebVideo.setOnClickListener(webClick);

                    HistoryIndexClickListener easyPlexClick = new HistoryIndexClickListener(request, currentSource, history, clickedPosition, sheetDialog);
                    btnPlayer.setOnClickListener(easyPlexClick);

                    sheetDialog.show();
                    sheetDialog.getWindow().setAttributes(windowParams);

                    // The close button is wired only after the first show(), with
                    // DismissDialogClickListener and action 2.
                    DismissDialogClickListener dismissListener = new DismissDialogClickListener(sheetDialog, 2);
                    sheetDialog.findViewById(R.id.bt_close).setOnClickListener(dismissListener);

                    sheetDialog.show();
                    sheetDialog.getWindow().setAttributes(windowParams);

                } else {

                    HistoryFragment.HistoryFragmentHolder fragmentHolder = owner.holder;
                    final ServerSource sourcesForDirect = sourceList;
                    final com.cynotia.data.local.entity.History itemForDirect = history;
                    final int index = clickedPosition;

                    final String linkUrl = currentSource.getEpisodes().get(0).getStreamLinks().get(clickedPosition).getLink();
                    // playHistory receives the link already read from the picked stream, along
                    // with the source, entry and position.
                    HistoryFragment.HistoryFragmentHolder.playHistory(fragmentHolder, sourcesForDirect, itemForDirect, index, linkUrl);
                }
            }
        }
    }
}

/*
 * Handles a pick in an episode's video list. It first writes the chosen StreamLink's header and
 * user agent to the AppConstants globals, then routes by link type. Embed 1 opens EmbedActivity. A
 * supported host is resolved through a new AdBuilder whose QualitySelectionCallback gets the live
 * cast session. Any other link casts if the session captured at construction is connected. Failing
 * that, stream mode 1 opens the full-screen bottom player picker and other modes start the stream
 * directly. which indexes episode.getVideos() throughout, so it must fall within that list.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.e00;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.R;
import com.cynotia.ui.player.activities.EmbedActivity;

import analytics.AppConstants;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.media.extractor.AdBuilder;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.session.AppSession;

public final class StreamSelectListener implements DialogInterface.OnClickListener {

    public final DetailsFragment.SourceSelector owner;
    /**
     * The Episode whose getVideos() list is indexed by which; the field name does not mean a list.
     */
    public final Episode sources;
    /**
     * Captured when the listener was built and used only in the direct-link branch; it may be
     * null.
     */
    public final CastSession castSession;
    /**
     * Passed to startStream and to the EasyPlex row's SourceSelectListener; which picks the video.
     */
    public final int selectedIndex;

    public StreamSelectListener(int selectedIndex, Episode sources, CastSession castSession, DetailsFragment.SourceSelector owner) {
        this.owner = owner;
        this.sources = sources;
        this.castSession = castSession;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        DetailsFragment.SourceSelector selector = this.owner;
        Episode episode = this.sources;
        String header = ((StreamLink) episode.getVideos().get(which)).getHeader();
        // A non-empty header replaces the global AppConstants.referer. Otherwise the value
        // from an earlier pick is cleared, and the same holds for the user agent.
        if (header != null && !((StreamLink) episode.getVideos().get(which)).getHeader().isEmpty())
            AppConstants.referer = ((StreamLink) episode.getVideos().get(which)).getHeader();
        else
            AppConstants.referer = null;
        String userAgent = ((StreamLink) episode.getVideos().get(which)).getUserAgent();
        if (userAgent != null && !((StreamLink) episode.getVideos().get(which)).getUserAgent().isEmpty())
            AppConstants.userAgent = ((StreamLink) episode.getVideos().get(which)).getUserAgent();
        else
            AppConstants.userAgent = null;
        // Routing runs only after the globals are set, so the embed, resolver and player paths all
        // see this link's header and user agent.
        int embed = ((StreamLink) episode.getVideos().get(which)).getEmbed();
        DetailsFragment fragment = selector.owner;
        if (embed == 1) {
            // The embed player gets only the raw link as the "link" extra; headers reach it only
            // through the globals set above.
            Intent intent = new Intent(fragment.context, EmbedActivity.class);
            intent.putExtra("link", ((StreamLink) episode.getVideos().get(which)).getLink());
            fragment.context.startActivity(intent);
        } else if (((StreamLink) episode.getVideos().get(which)).getSupportedHosts() == 1) {
            // This reads the live cast session at click time rather than the one captured at
            // construction, and hands it to QualitySelectionCallback.
            CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
            fragment.adBuilder = new AdBuilder(fragment.context);
            AppSession session = fragment.session;
            // customParameters is replaced only when a cast key exists and this check fails;
            // otherwise the class-level value from an earlier resolve stays.
            if (session.getSettings().getCastKey() != null && !com.criteo.publisher.y0_2.g(session))
                AdBuilder.customParameters = android.support.v4.media.a_2.e(session, fragment.adBuilder);
            String castReceiverId = AppConstants.APP_KEY;
            AdBuilder.appKey = castReceiverId;
            // The callback is set before resolve so the resolved result comes back with this
            // index, episode and selector.
            fragment.adBuilder.callback = new QualitySelectionCallback(which, episode, currentCastSession, selector);
            fragment.adBuilder.resolve(((StreamLink) episode.getVideos().get(which)).getLink());
        } else {
            CastSession castSession = this.castSession;
            // Unlike the resolver branch, this checks the session captured at construction, not
            // the current one.
            if (castSession != null && castSession.isConnected()) {
                selector.startCast(episode, castSession, ((StreamLink) episode.getVideos().get(which)).getLink());
            } else {
                int streamMode = fragment.session.getSettings().getStreamMode();
                int index = this.selectedIndex;
                // Stream mode 1 shows the player picker; other values start playback at once.
                if (streamMode == 1) {
                    Dialog dialog2 = new Dialog(fragment.context);
                    android.view.Window window = e00.e(dialog2, 1, R.layout.dialog_bottom_stream, false);
                    WindowManager.LayoutParams params = AppHelpers.setWindowColor(window, 0);
                    DialogWindowHelper.copyAttributes(dialog2, params);
                    // Player picker fills the screen and sits at the bottom
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout linearLayout = dialog2.findViewById(R.id.vlc);
                    LinearLayout linearLayout1 = dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout2 = dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout3 = dialog2.findViewById(R.id.webCast);
                    // The four rows get different listener types, but each receives which, so the
                    // picked video is the one opened.
                    linearLayout.setOnClickListener(new PlayerLaunchClickListener(which, dialog2, episode, selector));
                    linearLayout1.setOnClickListener(new SubtitleSelectListener(selector, episode, which, dialog2, 0));
                    linearLayout3.setOnClickListener(new PlayOptionClickListener(which, dialog2, episode, selector));
                    linearLayout2.setOnClickListener(new SourceSelectListener(selector, episode, index, which, dialog2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params);
                    // Action 0 is passed to DialogDismissListenerAlt for the close button.
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListenerAlt(dialog2, 0));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params);

                } else {
                    String link = ((StreamLink) episode.getVideos().get(which)).getLink();
                    // Starts the stream with the picked StreamLink and its link, plus the stored
                    // selectedIndex.
                    selector.startStream(index, episode, (StreamLink) episode.getVideos().get(which), link);
                }
            }
        }
    }
}

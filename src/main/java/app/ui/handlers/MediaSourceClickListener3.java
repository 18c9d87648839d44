/*
 * Acts on the choice made in a source list dialog, where which indexes media.getLinks(). It first
 * copies the link's header and user agent into the shared AppConstants fields, then takes the
 * first matching route. Kind 1 opens EmbedActivity; direct links are resolved through the
 * fragment's AdBuilder with a QualitySelectionCallback3 attached; a connected Cast session casts
 * the link; a player-choice setting of 1 shows a bottom dialog of player options; anything else
 * goes to playMediaLink. The source dialog is dismissed at the end of every route.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.e00;
import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.player.activities.EmbedActivity;

import analytics.AppConstants;
import analytics.DialogCloseListener;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.listeners2.MxPlayerOptionListener;
import app.ui.listeners2.VlcOptionListener;
import app.media.links.MediaLink;
import app.media.extractor.AdBuilder;

/**
 * A click listener for handling user selection of a media source.
 * 
 * When a user selects a source from the available options in a dialog,
 * this listener handles the action by identifying the selected source,
 * determining the content type (embed, direct link, cast session), and
 * initiating the corresponding playback logic.
 */
public final class MediaSourceClickListener3 implements DialogInterface.OnClickListener {

    public final DetailsFragment.FeaturedHolder holder;
    public final Media media;
    public final CastSession castSession;

    public MediaSourceClickListener3(DetailsFragment.FeaturedHolder holder, Media media, CastSession castSession) {
        this.holder = holder;
        this.media = media;
        this.castSession = castSession;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DetailsFragment.FeaturedHolder ea = holder;
        Media m = media;
        CastSession cs = castSession;
        String str = null;

        // A non-empty header or user agent replaces the shared value in AppConstants;
        // otherwise the value set by an earlier selection is cleared.
        if (m.getLinks().get(which).getHeader() != null && !m.getLinks().get(which).getHeader().isEmpty()) {
            AppConstants.referer = m.getLinks().get(which).getHeader();
        } else {
            AppConstants.referer = null;
        }

        if (m.getLinks().get(which).getUserAgent() != null && !m.getLinks().get(which).getUserAgent().isEmpty()) {
            AppConstants.userAgent = m.getLinks().get(which).getUserAgent();
        } else {
            AppConstants.userAgent = null;
        }

        // Playback logic based on link kind
        if (m.getLinks().get(which).getKind() == 1) {
            Intent intent = new Intent(ea.fragment.context, EmbedActivity.class);
            intent.putExtra("link", m.getLinks().get(which).getLink());
            ea.fragment.context.startActivity(intent);
            dialog.dismiss();

        } else if (m.getLinks().get(which).getIsDirect() == 1) {
            MediaLink direct = m.getLinks().get(which);
            AdBuilder ab = ea.fragment.adBuilder;
            // Assigned before resolve is called; the callback carries the media, the chosen link
            // and its index.
            ab.callback = new QualitySelectionCallback3(ea, m, direct, which);
            str = m.getLinks().get(which).getLink();
            ab.resolve(str);

        } else if (cs != null && cs.isConnected()) {
            str = m.getLinks().get(which).getLink();
            // Casting is only reached for links that are neither embed nor direct.
            ea.castSource(null, cs, str, m);

        } else if (ea.fragment.appSession.getSettings().getPlayerChoice() == 1) {
            Dialog d2 = new Dialog(ea.fragment.context);
            // Bottom dialog with the player choices
            WindowManager.LayoutParams lp = AppHelpers.setWindowColor(
                    e00.e(d2, 1, R.layout.dialog_bottom_stream, false), 0);
            DialogWindowHelper.copyAttributes(d2, lp);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog is anchored to
            // the bottom and fills the window.
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;

            LinearLayout l4 = d2.findViewById(R.id.vlc);
            LinearLayout l2 = d2.findViewById(R.id.mxPlayer);
            LinearLayout l1 = d2.findViewById(R.id.easyplexPlayer);
            LinearLayout l3 = d2.findViewById(R.id.webCast);

            // Each option listener gets the same media, link index and dialog, so the chosen
            // player acts on the link picked in the source list.
            l4.setOnClickListener(new VlcOptionListener(ea, m, which, d2, 1));
            l2.setOnClickListener(new MxPlayerOptionListener(ea, m, which, d2, 1));
            l3.setOnClickListener(new WebCastOptionListener(ea, m, which, d2));
            l1.setOnClickListener(new EpisodeOrMediaClickListener(ea, m, which, d2, 1));

            d2.show();
            d2.getWindow().setAttributes(lp);
            d2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(d2, 1));
            d2.show();
            d2.getWindow().setAttributes(lp);

        } else {
            // In-app playback is the fallback when no Cast session is connected and the
            // player-choice setting is not 1; the link index fills both index arguments.
            ea.playMediaLink(m, which, which);
        }

        // Reached on every route; on the embed route the dialog was already dismissed above.
        dialog.dismiss();
    }
}

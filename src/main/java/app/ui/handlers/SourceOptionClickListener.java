/*
 * Handles a pick from the source list of a featured media item, where index i selects the
 * QualityOption. A connected cast session takes priority and receives the chosen URL. Otherwise
 * the external player chooser setting decides between a bottom dialog of player rows and opening
 * the media in place with the URL, the quality label and the stored position. Settings, context
 * and the cast and open calls all come from the FeaturedHolder reached through parent.parent.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.e00;
import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.listeners2.DialogDismissListenerAlt;
import app.ui.listeners2.WebCastClickListener;
import cast.CastSessionProvider;
import app.media.links.MediaLink;
import app.hosts.models.QualityOption;

public final class SourceOptionClickListener implements DialogInterface.OnClickListener {

    public final QualitySelectionCallback3 parent;
    public final ArrayList sources;
    public final Media media;
    public final MediaLink callback;
    public final int position;

    public SourceOptionClickListener(QualitySelectionCallback3 parent, Media media, ArrayList sources, MediaLink callback, int position) {
        this.parent = parent;
        this.media = media;
        this.sources = sources;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DetailsFragment.FeaturedHolder var = this.parent.parent;
        // Looked up again on every click, so a cast connection made after the list opened is still
        // used.
        CastSession castSession = CastSessionProvider.getCastSession(var.fragment.context);
        // A session that exists but is not connected is treated as no session and falls back to
        // local playback.
        if (castSession == null || !castSession.isConnected()) {
            if (var.fragment.appSession.getSettings().getExternalPlayerChooser() == 1) {
                Dialog dialog = new Dialog(var.fragment.context);
                WindowManager.LayoutParams wmlp = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                DialogWindowHelper.copyAttributes(dialog, wmlp);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the chooser covers the
                // window from the bottom.
                wmlp.gravity = 80;
                wmlp.width = -1;
                wmlp.height = -1;
                // Each row's listener gets the picked index i, and the mxPlayer and easyplex rows
                // also get the position, so the chosen player acts on the same entry.
                View vlc = dialog.findViewById(R.id.vlc);
                View mxPlayer = dialog.findViewById(R.id.mxPlayer);
                View easyplex = dialog.findViewById(R.id.easyplexPlayer);
                View webCast = dialog.findViewById(R.id.webCast);

                ((LinearLayout) vlc).setOnClickListener(new DialogOptionClickListener2(this.parent, this.sources, i, this.media, this.callback, dialog));
                ((LinearLayout) mxPlayer).setOnClickListener(new MxPlayerOptionListener2(i, this.position, dialog, this.media, this.sources, this.parent));
                ((LinearLayout) webCast).setOnClickListener(new WebCastClickListener(i, 2, dialog, this.media, this.sources, this.parent));
                ((LinearLayout) easyplex).setOnClickListener(new EasyplexOptionListener(i, this.position, dialog, this.media, this.sources, this.parent));
                dialog.show();
                dialog.getWindow().setAttributes(wmlp);
                View mLayoutQuality = dialog.findViewById(R.id.bt_close);
                mLayoutQuality.setOnClickListener(new DialogDismissListenerAlt(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(wmlp);

            } else {
                // Example: tapping the third entry gives i = 2, so sources.get(2).url and its
                // quality label are passed to openMedia along with the position.
                DetailsFragment.FeaturedHolder.openMedia(var, this.media, ((QualityOption) this.sources.get(i)).url, ((QualityOption) this.sources.get(i)).quality, this.position);
            }
        } else {
            // Casting skips the player chooser entirely, and the first argument passed to
            // castSource is null.
            var.castSource(null, castSession, ((QualityOption) this.sources.get(i)).url, this.media);
        }
    }
}

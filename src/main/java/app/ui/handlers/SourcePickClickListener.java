/*
 * Launches the media through AppUtils.launchSource with the first source's URL and the stored
 * MediaLink, then hides the dialog it was attached to. The context comes from the fragment of the
 * FeaturedHolder reached through parent.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.links.MediaLink;
import app.session.AppSession;
import app.hosts.models.QualityOption;

public final class SourcePickClickListener implements View.OnClickListener {

    public final QualitySelectionCallback3 parent;
    public final ArrayList sources;
    public final Media media;
    public final MediaLink callback;
    public final Dialog dialog;

    public SourcePickClickListener(QualitySelectionCallback3 parent, ArrayList sources, Media media, MediaLink callback, Dialog dialog) {
        this.parent = parent;
        this.sources = sources;
        this.media = media;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        DetailsFragment.FeaturedHolder holder = parent.parent;
        Context context = holder.fragment.context;
        // Always uses index 0, whichever row was tapped, so sources must not be empty.
        String url = ((QualityOption) sources.get(0)).url;
        AppSession settings = holder.fragment.appSession;
        AppUtils.launchSource(context, url, this.media, this.callback);
        // hide() only makes the dialog invisible; unlike dismiss(), it leaves the dialog's window
        // in place.
        this.dialog.hide();
    }
}

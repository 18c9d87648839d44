/*
 * Receives a resolved link's qualities and sends the chosen URL to the holder's download-app
 * dialog, rather than straight to the app's manager. One quality opens that dialog at once.
 * Several are listed first, and QualityPickListener takes the pick.
 */
package app.callbacks;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import analytics.DialogHelper;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.media.links.MediaLink;

import com.cynotia.R;

/** Download option 1: the resolver's qualities in a list; the one picked goes to the download routes. */
public final class DownloadActionHandler implements AdBuilder.ActionCallback {
    public final AdRequestHolder.StreamSourceHolder holder;
    public final MediaLink item;

    public DownloadActionHandler(AdRequestHolder.StreamSourceHolder holder, MediaLink item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        if (!multiple) {
            // Only the first quality is read on this path, so the resolver must return at least
            // one.
            AdRequestHolder.StreamSourceHolder.downloadResolvedLink(holder, item, qualities.get(0).url);
            return;
        }
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = qualities.get(i).quality;
        }
        // The pick listener gets this handler, the link and the same list, so the tapped index
        // lines up with the names built in the loop above.
        new AlertDialog.Builder(holder.adRequest.context, R.style.MyAlertDialogTheme).setTitle(R.string.select_quality)
                .setItems(names, new QualityPickListener(this, item, qualities)).show();
    }

    @Override
    public void onError() {
        DialogHelper.showError(holder.adRequest.context);
    }
}

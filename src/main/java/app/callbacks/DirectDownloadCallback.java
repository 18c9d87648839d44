/*
 * Receives the qualities a link resolves to and downloads through the app's own manager. A single
 * result starts downloading at once. Several are listed by quality name in a dialog, and the
 * tapped one starts. A resolver failure shows the shared error dialog.
 */
package app.callbacks;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import analytics.DialogHelper;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.media.links.MediaLink;

import com.cynotia.R;

/** Download options other than 1: the quality the resolver gives (or the one picked) goes to the app's download manager. */
public final class DirectDownloadCallback implements AdBuilder.ActionCallback {
    public final AdRequestHolder.StreamSourceHolder holder;
    public final MediaLink item;

    public DirectDownloadCallback(AdRequestHolder.StreamSourceHolder holder, MediaLink item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // When multiple is false only index 0 is read, so the resolver must deliver at least one
        // quality.
        if (!multiple) {
            holder.downloadWithApp(item, qualities.get(0).url);
            return;
        }
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = qualities.get(i).quality;
        }
        // which is the tapped row's index, and names was filled in the same order as qualities, so
        // it maps back to the matching URL.
        new AlertDialog.Builder(holder.adRequest.context, R.style.MyAlertDialogTheme).setTitle(R.string.select_quality)
                .setItems(names, (dialog, which) -> holder.downloadWithApp(item, qualities.get(which).url)).show();
    }

    @Override
    public void onError() {
        DialogHelper.showError(holder.adRequest.context);
    }
}

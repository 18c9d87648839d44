package app.ui.listeners2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.R;

import java.util.ArrayList;
import java.util.List;

import app.media.response.Episode;
import app.media.response.StreamLink;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;

/**
 * Receives the qualities resolved for one download link (StreamOptionClickListener kind 0, the
 * episode's download servers). It either asks the user to pick one or adds the download at once
 * through the owning DetailsFragment.
 */
public final class QualityPickerCallback implements AdBuilder.ActionCallback {
    public final DetailsFragment owner;
    public final Episode episode;
    public final List links;
    public final int position;

    public QualityPickerCallback(DetailsFragment detailsFragment, Episode episode, List list, int i) {
        this.owner = detailsFragment;
        this.episode = episode;
        this.links = list;
        this.position = i;
    }

    @Override // resolver.AdBuilder.ActionCallback
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean multiple) {
        DetailsFragment detailsFragment = this.owner;
        // The dialog lists each option's label in list order, so a clicked row index maps back to
        // the same QualityOption in arrayList.
        if (multiple) {
            if (arrayList == null) {
                Toast.makeText(detailsFragment.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                charSequenceArr[i] = arrayList.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(detailsFragment.context, R.style.MyAlertDialogTheme);
            builder.setTitle(detailsFragment.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(charSequenceArr, new QualityItemClickListener(this, this.episode, arrayList, this.links, this.position));
            builder.show();
            return;
        }
        // With a single result, the first entry's url is downloaded, so an empty or null list throws
        // here. links.get(position) picks the StreamLink this callback was built for.
        detailsFragment.addDownload(this.episode, arrayList.get(0).url, (StreamLink) this.links.get(this.position));
    }

    @Override // resolver.AdBuilder.ActionCallback
    public final void onError() {
        Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

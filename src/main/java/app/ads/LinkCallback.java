/*
 * Receives the qualities resolved for a title from the player's movie list and launches the chosen
 * one. The chosen url goes to MovieListAdapter.launchPlayer together with the title's Media. A
 * single quality launches directly, and several first open a dialog of quality names.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;

/** The resolver's qualities of a title picked in the player's list: several are offered, one plays at once. */
public final class LinkCallback implements AdBuilder.ActionCallback {
    public final MovieListAdapter adapter;
    public final Media media;
    public final int index;

    public LinkCallback(MovieListAdapter adapter, Media media, int index) {
        this.adapter = adapter;
        this.media = media;
        this.index = index;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // With multiple false, the first quality is taken unchecked, so the list must hold at
        // least one entry then.
        if (!multiple) {
            adapter.launchPlayer(media, qualities.get(0).url);
            return;
        }
        // Names keep list order, so the dialog's which index selects the matching entry of
        // qualities.
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme).setTitle(R.string.select_qualities)
                .setItems(names, (dialog, which) -> adapter.launchPlayer(media, qualities.get(which).url)).show();
    }

    @Override
    public void onError() {
        // On a failure the user sees only a toast, and launchPlayer is not called.
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Plays one resolved quality of a tapped media link through the link list's adapter. A single
 * quality plays at once, and several open a dialog whose pick plays. Both paths call
 * PlayerLauncher.play with the link's title as the server, the quality url and the link's HLS
 * flag, so the player restarts its current request on the new source.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.R;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.media.links.MediaLink;

/** The resolver's qualities of a link picked in the player's link list: several are offered, one plays at once. */
public final class AdLoadCallback implements AdBuilder.ActionCallback {
    public final PlayerLauncher.LauncherClickListener listener;
    public final MediaLink link;

    public AdLoadCallback(PlayerLauncher.LauncherClickListener listener, MediaLink link) {
        this.listener = listener;
        this.link = link;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // When multiple is false, get(0) is read unchecked, so the resolver must pass at least one
        // quality in that case.
        if (!multiple) {
            listener.outer.play(link.title(), qualities.get(0).url, link.getHls());
            return;
        }
        // The labels keep the list's order, so the dialog's which index maps back to the same
        // QualityOption whose url is played.
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(listener.outer.context, R.style.MyAlertDialogTheme).setTitle(R.string.select_qualities)
                .setItems(names, (dialog, which) -> listener.outer.play(link.title(), qualities.get(which).url, link.getHls())).show();
    }

    @Override
    public void onError() {
        // On a resolution failure only a short toast appears, and nothing is played.
        Toast.makeText(listener.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

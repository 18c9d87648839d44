/*
 * Receives extracted quality options for a ServerSource and starts playback from history. When the
 * flag is set, the option labels fill a cancelable selection dialog whose listener gets the
 * options, the source and the owner's history. When the flag is clear, the first option plays at
 * once through HistoryFragmentHolder.playHistory and its URL is logged. Extraction failure shows a
 * short error toast.
 */
package app.handlers;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.R;

import java.util.ArrayList;

import app.media.extractor.AdBuilder;
import logging.AppLogger;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class QualitySelectionCallback3 implements AdBuilder.ActionCallback {

    public final HistoryFragment.HistoryFragmentHolder.PlaybackRequest owner;

    public final ServerSource source;

    public QualitySelectionCallback3(HistoryFragment.HistoryFragmentHolder.PlaybackRequest owner, ServerSource serverSource) {
        this.owner = owner;
        this.source = serverSource;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> result, boolean z) {
        ServerSource serverSource = this.source;
        HistoryFragment.HistoryFragmentHolder.PlaybackRequest b = this.owner;
        if (z) {
            // The null check covers only the dialog path; the direct-play path below reads
            // result.get(0) and throws on a null or empty list.
            if (result == null) {
                Toast.makeText(b.holder.fragment.context, "NULL", 0).show();
                return;
            }
            // Labels keep list order, so dialog position i maps back to result.get(i).
            CharSequence[] qualities = new CharSequence[result.size()];
            for (int i = 0; i < result.size(); i++) {
                qualities[i] = result.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(b.holder.fragment.context, R.style.MyAlertDialogTheme);
            builder.setTitle(b.holder.fragment.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(qualities, new EpisodeQualityDialogListener(this, result, serverSource, b.history));
            builder.show();
            return;
        }
        String url = result.get(0).url;
        // The fixed int 0 is passed through unchanged.
        HistoryFragment.HistoryFragmentHolder.playHistory(b.holder, serverSource, b.history, 0, url);
        Object[] objArr = {result.get(0).url};
        AppLogger.tree.d("URL IS :%s", objArr);
    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.holder.fragment.context, "Error", 0).show();
    }
}

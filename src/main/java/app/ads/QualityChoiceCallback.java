/*
 * Handles the qualities a link resolver returns for one episode stream. With several, it lists
 * their labels in a dialog and leaves the pick to QualityItemClickListener; with one, it plays the
 * first option's url at once through the holder's playStream; on error it shows a toast.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.media.response.Episode;
import app.media.response.StreamLink;
import com.cynotia.R;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;

import java.util.ArrayList;

public final class QualityChoiceCallback implements AdBuilder.ActionCallback {
    public final EpisodeAdapter.StreamItemHolder qualityListener;
    public final Context context;
    public final Episode source;
    public final int position;
    public final int selectedIndex;

    public QualityChoiceCallback(final EpisodeAdapter.StreamItemHolder qualityListener, final Context context, final Episode episode, final int pos, final int selIdx) {
        this.qualityListener = qualityListener;
        this.context = context;
        this.source = episode;
        this.position = pos;
        this.selectedIndex = selIdx;
    }

    @Override
    public void onQualitiesLoaded(final ArrayList<QualityOption> qualities, final boolean multiple) {
        if (multiple) {
            final Context c = this.context;
            // A null list with multiple set shows a "NULL" toast and opens no dialog.
            if (qualities != null) {
                final CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); ++i) {
                    items[i] = qualities.get(i).quality;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(c, R.style.MyAlertDialogTheme);
                builder.setTitle(c.getString(R.string.select_qualities));
                builder.setCancelable(true);
                final int pos = this.position;
                final int selIdx = this.selectedIndex;
                final Episode episode = this.source;
                // The listener gets the same options list, so the dialog index selects the
                // matching option.
                builder.setItems(items, new QualityItemClickListener(this, episode, qualities, pos, selIdx));
                builder.show();
            } else {
                Toast.makeText(c, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The single path reads index 0 without a check, so a null or empty list throws here.
            final String url = qualities.get(0).url;
            final Episode episode = this.source;
            // The stream link is taken at selectedIndex, while playStream gets position as its
            // first argument.
            final StreamLink sl = (StreamLink) episode.getStreamLinks().get(this.selectedIndex);
            qualityListener.playStream(this.position, episode, sl, url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}

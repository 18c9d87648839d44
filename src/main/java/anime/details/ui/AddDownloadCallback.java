/*
 * Takes the outcome of an AdBuilder link resolution for a download server and queues the result in
 * the adapter's download manager. On success with a list, each QualityOption label becomes a row
 * of a cancelable dialog, and its AltStreamSelectListener is given this callback with the episode,
 * the list, the streams and the position. On any other outcome, the first option's url is paired
 * with the stream at position and queued at once.
 */
package anime.details.ui;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.R;

import app.media.response.Episode;
import app.media.response.StreamLink;
import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;

import java.util.ArrayList;
import java.util.List;

/** @noinspection deprecation*/
@SuppressWarnings("NullableProblems")
public final class AddDownloadCallback implements AdBuilder.ActionCallback {
    public final EpisodeAdapter adapter;
    public final Episode episode;
    /**
     * Raw list, so each read needs a cast to StreamLink. Position indexes it and must lie inside
     * it.
     */
    public final List streams;
    public final int position;

    public AddDownloadCallback(EpisodeAdapter adapter, Episode episode, List streams, int position) {
        this.adapter = adapter;
        this.episode = episode;
        this.streams = streams;
        this.position = position;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> finalVideoUrls, boolean success) {
        if (success) {
            // A successful result with a null list only shows a short toast and queues nothing.
            if (finalVideoUrls != null) {
                CharSequence[] qualities = new CharSequence[finalVideoUrls.size()];
                int i = 0;
                while (i < finalVideoUrls.size()) {
                    qualities[i] = (CharSequence) finalVideoUrls.get(i).quality;
                    i++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualities, new AltStreamSelectListener(this,episode,finalVideoUrls,streams, position));
                builder.show();
                return;
            }
            Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }

        // When success is false the list is still read at index 0, so the resolver must hand at
        // least one option on this path.
        String videoUrl = ((QualityOption) finalVideoUrls.get(0)).url;

        StreamLink stream = (StreamLink) streams.get(position);

        // The adapter builds the download dialog parameters and stores a Download record for the
        // episode.
        adapter.addDownloadToManager(episode, videoUrl, stream);
    }

    @Override
    public void onError() {
        // The resolver's failure only shows a toast; nothing is queued.
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    /** A quality picked from the resolved list: its link with the server's stream. */
    public void onStreamSelected(Episode episode, String url, StreamLink stream) {
        adapter.addDownloadToManager(episode, url, stream);
    }
}

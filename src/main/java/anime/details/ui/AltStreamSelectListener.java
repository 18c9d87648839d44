/*
 * Dialog click handler that sends the episode, the URL of the tapped quality option and one stream
 * link, fixed when the listener was built, to an AddDownloadCallback.
 */
package anime.details.ui;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.media.response.Episode;
import app.media.response.StreamLink;
import app.hosts.models.QualityOption;

public class AltStreamSelectListener implements DialogInterface.OnClickListener {
    public final AddDownloadCallback adapterHolder;
    public final Episode source;
    public final ArrayList names;
    public final List streams;
    public final int position;

    public AltStreamSelectListener(AddDownloadCallback adapterHolder, Episode source, ArrayList names, List streams, int position) {
        this.adapterHolder = adapterHolder;
        this.source = source;
        this.names = names;
        this.streams = streams;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog's which picks the row from names, while position, set at construction, picks
        // the entry from streams. names must hold QualityOption objects and streams StreamLink
        // objects, or the casts throw, and either index out of range makes get throw.
        adapterHolder.onStreamSelected(source, ((QualityOption) names.get(which)).url, (StreamLink) streams.get(position));
    }
}

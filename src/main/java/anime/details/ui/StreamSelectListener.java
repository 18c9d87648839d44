/*
 * Dialog click handler that passes the episode, the URL of the chosen quality row and one stream
 * link, fixed when the listener was built, to a DownloadOptionsCallback.
 */
package anime.details.ui;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.media.response.Episode;
import app.media.response.StreamLink;
import app.hosts.models.QualityOption;

public class StreamSelectListener implements DialogInterface.OnClickListener {
    public final DownloadOptionsCallback adapterHolder;
    public final Episode source;
    public final ArrayList names;
    public final List streams;
    public final int position;

    public StreamSelectListener(DownloadOptionsCallback adapterHolder, Episode source, ArrayList names, List streams, int position) {
        this.adapterHolder = adapterHolder;
        this.source = source;
        this.names = names;
        this.streams = streams;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes names, the rows shown in the dialog, while position does not depend on the
        // tap. names must hold QualityOption objects and streams StreamLink objects, or the casts
        // throw ClassCastException.
        adapterHolder.onStreamSelected(source, ((QualityOption) names.get(which)).url, (StreamLink) streams.get(position));
    }
}

package app.ui.listeners2;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.hosts.models.QualityOption;
import app.media.response.Episode;
import app.media.response.StreamLink;

/** A quality picked in the dialog of QualityPickerCallback: its url is downloaded in the app with the link it was resolved from. */
public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback callback;
    public final Episode episode;
    public final ArrayList qualities;
    public final List links;
    public final int position;

    public QualityItemClickListener(QualityPickerCallback callback, Episode episode, ArrayList qualities, List links, int position) {
        this.callback = callback;
        this.episode = episode;
        this.qualities = qualities;
        this.links = links;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.owner.addDownload(episode, ((QualityOption) qualities.get(which)).url, (StreamLink) links.get(position));
    }
}

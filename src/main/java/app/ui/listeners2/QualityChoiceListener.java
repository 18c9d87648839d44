/*
 * Handles a pick in the quality dialog. The tapped row chooses the url, and the position fixed at
 * construction chooses the StreamLink. Both go with the episode to the owner's startStreamAlt.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.media.response.Episode;
import app.media.response.StreamLink;
import app.hosts.models.QualityOption;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallbackAlt callback;
    public final Episode episode;
    public final ArrayList qualities;
    public final List links;
    public final int position;

    public QualityChoiceListener(QualityPickerCallbackAlt qualityPickerCallbackAlt, Episode episode, ArrayList arrayList, List list, int i) {
        this.callback = qualityPickerCallbackAlt;
        this.episode = episode;
        this.qualities = arrayList;
        this.links = list;
        this.position = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityPickerCallbackAlt qualityPickerCallbackAlt = this.callback;
        // i is the dialog row, which matches the quality list's order because the list built the
        // dialog's labels.
        String str = ((QualityOption) this.qualities.get(i)).url;
        // position indexes the link list given by QualityPickerCallbackAlt, not the dialog row.
        qualityPickerCallbackAlt.owner.startStreamAlt(this.episode, str, (StreamLink) this.links.get(this.position));
    }
}

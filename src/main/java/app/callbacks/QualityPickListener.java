/*
 * Handles a pick from a list of QualityOption. The chosen index selects an option whose url is
 * downloaded for the MediaLink through downloadResolvedLink on the handler's holder. The same url
 * is then passed to nz.a_2.a.f with an empty argument array.
 */
package app.callbacks;

import android.content.DialogInterface;

import app.hosts.models.QualityOption;

import java.util.ArrayList;

import app.media.links.MediaLink;

public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final DownloadActionHandler holder;
    public final MediaLink item;
    public final ArrayList list;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DownloadActionHandler handler = this.holder;
        handler.getClass();
        // which is the position tapped in the list shown and must index this list, or get throws
        // IndexOutOfBoundsException.
        String selectedUrl = ((QualityOption) this.list.get(which)).url;
        AdRequestHolder.StreamSourceHolder.downloadResolvedLink(handler.holder, this.item, selectedUrl);
        String loggedUrl = ((QualityOption) this.list.get(which)).url;
        Object[] args = new Object[0];
        nz.a_2.a.f(loggedUrl, args);
    }

    public QualityPickListener(DownloadActionHandler holder, MediaLink item, ArrayList list) {
    	this.holder = holder;
        this.item = item;
        this.list = list;
    }
}

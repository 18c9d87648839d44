/*
 * Runs one of two dialog-button actions: kind 0 sends a movie link to another app, and kind 1
 * sends the URL of an episode's first quality option. Both then dismiss the dialog. The
 * constructor that runs sets kind, and kind decides which casts onClick makes on owner, data and
 * item.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import analytics.AppUtils;
import app.media.response.Episode;
import app.ui.listeners2.DetailsFragment.SourceSelector;
import app.ui.listeners2.QualitySelectionCallback;
import app.media.links.MediaLink;
import app.hosts.models.QualityOption;
import app.session.AppSession;

import java.io.Serializable;
import java.util.ArrayList;

public final class DialogActionClickListener implements View.OnClickListener {
    public final Dialog target;
    public final Serializable data;
    public final Object item;
    public final Object owner;
    public final int kind;

	public DialogActionClickListener(Dialog dialog, Media media, MovieDetailsActivity movieDetailsActivity, MediaLink mediaLink, String str) {
        this.kind = 0;
        this.owner = movieDetailsActivity;
        this.data = str;
        this.item = media;
        this.target = dialog;
    }

    /**
     * The list must be non-empty and hold QualityOption objects, because onClick reads and casts
     * its element 0.
     */
    public DialogActionClickListener(QualitySelectionCallback qualitySelectionCallback, ArrayList arrayList, Episode episode, Dialog dialog) {
        this.kind = 1;
        this.owner = qualitySelectionCallback;
        this.data = arrayList;
        this.item = episode;
        this.target = dialog;
    }

	@Override
	public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The movie is handed to AppUtils together with the string link that came in as
                // the constructor's str argument.
                AppSession appSession = ((MovieDetailsActivity) this.owner).appConfig; AppUtils.openMovieInOtherApp((MovieDetailsActivity) this.owner, (String) this.data, (Media) this.item);
                // dismiss() removes the dialog's window and runs its dismiss listeners; the
                // dialog can still be shown again.
                this.target.dismiss();
                return;
            default:
                SourceSelector sourceSelector = ((QualitySelectionCallback) this.owner).adHolder;
                Context context = sourceSelector.outer.context;
                // Only index 0 is used; for a list of three options, the first is opened and the
                // other two are ignored.
                String url = ((QualityOption) ((ArrayList) this.data).get(0)).url;
                AppSession appSession2 = sourceSelector.outer.appSession;
                AppUtils.openEpisodeInOtherApp(context, url, (Episode) this.item);
                this.target.dismiss();
                return;
        }
    }
}

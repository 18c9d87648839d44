/*
 * Starts streaming a movie chosen in a dialog by passing the stored media, stream name and
 * MediaLink to the activity's startStreamFromDialog, then closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import app.media.links.MediaLink;

public final class StreamDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MovieDetailsActivity activity;
    public final MediaLink streamOption;
    public final Media media;
    public final String streamName;




	public StreamDialogClickListener(Dialog dialog, Media media, MovieDetailsActivity movieDetailsActivity, MediaLink mediaLink, String str) {
        this.dialog = dialog;
        this.activity = movieDetailsActivity;
        this.media = media;
        this.streamName = str;
        this.streamOption = mediaLink;
    }

	@Override
	public final void onClick(View view) {
		int i = MovieDetailsActivity.loadCount;
        this.activity.startStreamFromDialog(this.media, this.streamName, this.streamOption);
        // cancel() runs the dialog's cancel listener, if one is set, and then dismisses the
        // dialog, whereas the other dialog listeners call plain dismiss.
        this.dialog.cancel();
	}
}

/*
 * Receives the qualities a host resolver found for one video link and turns them into playback.
 * When the user may choose, it lists every quality in a dialog and passes the pick to
 * CastDialogClickListener. Otherwise it plays the first quality by casting, through the stream
 * dialog, or directly. It also keeps the link's index and source so later steps can use them.
 */
package app.listeners;

import android.content.Context;

import com.google.android.gms.cast.framework.Session;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import analytics.AppUtils;
import app.media.links.MediaLink;
import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;

public final class QualitySelectionCallback implements AdBuilder.ActionCallback {
    public final MovieDetailsActivity activity;
    public final Media media;
    /**
     * Position of the chosen link in media.getVideos(); the stream dialog reads that link again
     * through it.
     */
    public final int index;
    public final MediaLink source;

    public QualitySelectionCallback(MovieDetailsActivity activity,
                                    Media media,
                                    int index,
                                    MediaLink source) {
        this.activity = activity;
        this.media = media;
        this.index = index;
        this.source = source;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> result, boolean allowSelection) {
        MovieDetailsActivity act = activity;
        // Both paths show the text "NULL" in a toast for a null or empty list, so no dialog is
        // built from nothing.
        if (allowSelection) {
            if (result != null && !result.isEmpty()) {
                // Labels keep the list order, so the dialog's item position maps straight back to
                // result.get(position) in the click listener.
                CharSequence[] qualities = new CharSequence[result.size()];
                for (int i = 0; i < result.size(); i++) {
                    qualities[i] = result.get(i).quality;
                }
                androidx.appcompat.app.e_2.a_2 builder = new androidx.appcompat.app.e_2.a_2(act, R.style.MyAlertDialogTheme);
                builder.setTitle(act.getString(R.string.select_qualities));
                builder.a.m = true;
                // The listener gets the whole list, the media, the index and the source, so it can
                // resolve the picked item itself.
                builder.c(qualities,
                        new CastDialogClickListener(this, media, result, index, source));
                builder.m();
            } else {
                AppUtils.showToast(act.getApplicationContext(), "NULL");
            }
        } else {
            // Without selection, result.get(0) is used directly; a null or empty result only
            // produces a "NULL" toast.
            if (result == null || result.isEmpty()) {
                AppUtils.showToast(act.getApplicationContext(), "NULL");
                return;
            }
            Session cs = act.castSession;
            // A connected cast session takes priority over the stream-dialog setting.
            if (cs != null && cs.isConnected()) {
                act.startStreamCasting(media, result.get(0).url);
            } else if (act.appConfig.getSettings().getStreamDialog() == 1) {
                // The stream dialog gets the link looked up again by index; the direct path below
                // gets the stored source instead.
                act.showStreamDialog(media, result.get(0).url, (MediaLink) media.getVideos().get(index));
            } else {
                act.startStreamFromDialog(media, result.get(0).url, source);
            }
        }
    }

    @Override
    public final void onError() {
        Context ctx = activity.getApplicationContext();
        AppUtils.showToast(ctx, "Error");
    }
}

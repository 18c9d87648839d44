/*
 * Plays an episode on click in one of two ways picked by kind. kind 0 plays an episode of the
 * fragment's media through AppUtils.playMediaEpisode. Any other kind plays the first source of the
 * media's first source group with the first quality option's url. title holds a String for kind 0
 * and an ArrayList of QualityOption otherwise, which is why the field is typed Serializable.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import java.io.Serializable;
import java.util.ArrayList;

import analytics.AppUtils;
import app.media.response.Episode;
import app.ui.handlers.DetailsFragment.FeaturedHolder;
import app.ui.handlers.DetailsFragment.FeaturedHolder.PlaybackLaunchTask;
import seasons.MediaSourceGroup;
import app.hosts.models.QualityOption;
import app.session.AppSession;

public final class MediaDownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Serializable title;
    public final Object payload;
    public final Dialog dialog;

    public MediaDownloadClickListener(Object obj, Serializable serializable, Object obj1, Dialog dialog1, int i) {
        kind = i;
        host = obj;
        title = serializable;
        payload = obj1;
        dialog = dialog1;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        AppSession session;
        switch (kind) {
            case 0:
                DetailsFragment detailsfragment = (DetailsFragment) host;
                AppSession loadseasons = detailsfragment.session;
                Media media = detailsfragment.media;
                Episode episode = (Episode) payload;
                // The fragment's session is forwarded together with its media, and the trailing
                // true is passed unchanged to playMediaEpisode.
                AppUtils.playMediaEpisode(detailsfragment.context, ((String) title), media, loadseasons, episode, true);
                dialog.dismiss();
                return;
            default:
                FeaturedHolder serieplayvideosviewholder = ((PlaybackLaunchTask) host).holder;
                context = serieplayvideosviewholder.owner.context;
                String s = ((QualityOption) ((ArrayList) title).get(0)).url;
                // A media without source groups, or a group without sources, throws
                // IndexOutOfBoundsException here before playback starts.
                MediaSourceGroup seasongson = (MediaSourceGroup) ((Media) payload).getSourceGroups().get(0);
                Episode episode2 = (Episode) seasongson.getSources().get(0);
                session = serieplayvideosviewholder.owner.appSession;
                // Only this branch passes the holder owner's session along with the url and
                // episode.
                AppUtils.playEpisode(context, s, episode2, session);
                dialog.hide();
                return;
        }
    }
}

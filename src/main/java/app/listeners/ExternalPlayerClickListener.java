/*
 * Handles a click in a player-choice dialog, with the behaviour chosen by action. Action 0 hands a
 * stream URL to the VLC app, falling back to its store page. Action 1 opens the first episode of a
 * media through AppUtils, and any other value plays a latest episode at its first quality option.
 * The untyped owner, link and data fields are cast per action, so each action must be paired with
 * matching types or onClick throws ClassCastException. Every branch hides the dialog afterwards.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import analytics.AppConstants;
import analytics.AppUtils;
import app.media.response.Episode;
import app.ui.handlers.DetailsFragment;
import app.ui.handlers.QualitySelectCallback;
import app.hosts.models.QualityOption;
import app.media.links.MediaLink;

public final class ExternalPlayerClickListener implements View.OnClickListener {

    /**
     * Types depend on action: for 0, a MovieDetailsActivity, a String URL and a Media; for 1, a
     * DetailsFragment.FeaturedHolder, a String and a Media; otherwise a QualitySelectCallback, a
     * LatestEpisodes and an ArrayList of QualityOption.
     */
    public final Object owner, link, data;
    public final Dialog dialog;
    public final int action;

    public ExternalPlayerClickListener(Object owner, Object link, Object data, Dialog dialog, int action) {

        this.action = action;
        this.owner = owner;
        this.link = link;
        this.data = data;
        this.dialog = dialog;

    }

    /**
     * Builds an action 0 listener whose link is the url to open in the external player.
     */
    public ExternalPlayerClickListener(Dialog dialog, Media data, MovieDetailsActivity activity, MediaLink mediaLink, String url) {
        this.action = 0;
        this.owner = activity;
        this.link = url;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                Context context = (MovieDetailsActivity) owner;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse((String) link), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", AppUtils.mediaTitle);
                intent.putExtra("poster", ((Media) data).getPosterPath());
                Bundle headers = new Bundle();
                // One header bundle carrying User-Agent and Referer is attached under two extra
                // keys, the platform HTTP headers key and a plain "headers" key.
                headers.putString("User-Agent", AppConstants.userAgent);
                headers.putString("Referer", AppConstants.referer);
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page instead
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    // If no app handles market: URIs, there is nothing to open.
                    try {
                        context.startActivity(storeIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                dialog.hide();
                break;
            }
            case 1: {
                Context context = ((DetailsFragment.FeaturedHolder) owner).fragment.context;
                // Assumes at least one season that has at least one episode; an empty list throws
                // IndexOutOfBoundsException.
                Episode episode = ((Media) data).getSeasons().get(0).getEpisodes().get(0);
                AppUtils.openEpisodeLink(context, (String) link, episode);
                dialog.hide();
                break;
            }
            default: {
                QualitySelectCallback fragment = (QualitySelectCallback) owner;

                ArrayList<QualityOption> q = (ArrayList<QualityOption>) data;

                // Only the first quality option is used; an empty list throws
                // IndexOutOfBoundsException.
                String quality = q.get(0).quality;
                fragment.owner.playStream(0, (LatestEpisodes) link, quality);
                dialog.hide();
                break;
            }
        }
    }

}

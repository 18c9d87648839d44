/*
 * Hands one stream link to an external video player app. It builds a VIEW intent for the link at
 * the stored index within the server's first episode and restricts the intent to a single player
 * package. The episode title, still image and a header bundle go along as extras. If no activity
 * matches that package, it opens the store page for the same package instead.
 */
package anime.details.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.cynotia.ui.animes.AnimeDetailsActivity;

import app.media.sources.ServerSource;

public final class MxPlayerClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity.StreamLinksObserver listener;
    public final ServerSource stream;
    public final int index;
    public final Dialog dialog;

    public MxPlayerClickListener(AnimeDetailsActivity.StreamLinksObserver listener, ServerSource stream, int index, Dialog dialog) {
        this.listener = listener;
        this.stream = stream;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        AnimeDetailsActivity.StreamLinksObserver holder = listener;
        holder.getClass();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        ServerSource server = stream;
        // Only the server's first episode is used, and index picks a video within that episode, so
        // it must fall inside that episode's video list.
        intent.setDataAndType(Uri.parse(server.getEpisodes().get(0).getVideos().get(index).getLink()), "video/*");
        intent.setPackage("com.mxtech.videoplayer.ad");
        intent.putExtra("title", server.getEpisodes().get(0).getName());
        intent.putExtra("poster", server.getEpisodes().get(0).getStillPath());
        Bundle bundle = new Bundle();
        AnimeDetailsActivity activity = holder.activity;
        // The same Bundle object is attached under both header extra keys below.
        com.facebook.h_2.d(activity.settingsManager, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            activity.startActivity(intent);
            // The dialog is dismissed only after a successful launch; on the store fallback it stays
            // visible.
            dialog.dismiss();
        } catch (ActivityNotFoundException e) {
            // A fresh intent is built because the failed one is bound to the player package and a
            // video MIME type.
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            activity.startActivity(intent);
        }
    }
}

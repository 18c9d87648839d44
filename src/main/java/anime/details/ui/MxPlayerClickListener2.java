package anime.details.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.cynotia.data.local.entity.History;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.animes.AnimeDetailsHandler;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

/**
 * Opens the chosen source URL in an external player package with title, poster and header extras,
 * falling back to that package's store page when no app handles the intent.
 */
public class MxPlayerClickListener2 implements View.OnClickListener {
    public final AnimeDetailsHandler animeHolder;
    public final ArrayList sources;
    public final int index;
    public final History history;
    public final Dialog dialog;

    public MxPlayerClickListener2(AnimeDetailsHandler animeHolder, ArrayList sources, int index, History history, Dialog dialog) {
        this.animeHolder = animeHolder;
        this.sources = sources;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        AnimeDetailsHandler animeHolder = this.animeHolder;
        ArrayList sources = this.sources;
        int index = this.index;
        History history = this.history;

        // Create an intent to play the video in the Mx Player
        Intent i = new Intent(Intent.ACTION_VIEW);
        androidx.room.l_2.f(((QualityOption) sources.get(index)).url, i, "video/*", "com.mxtech.videoplayer.ad");

        // Set extra title and poster for the Mx Player
        i.putExtra("title", history.getTitle());
        i.putExtra("poster", history.getPosterPath());

        // Create a Bundle for headers
        Bundle bn = new Bundle();
        AnimeDetailsActivity activity = animeHolder.detailsObserver.activity;
        com.facebook.h_2.d(activity.settingsManager, bn, "User-Agent");

        // Set extras for the intent
        i.putExtra("android.media.intent.extra.HTTP_HEADERS", bn);
        i.putExtra("headers", bn);
        i.putExtra("secure_uri", true);

        try {
            // Start the Mx Player activity
            activity.startActivity(i);
            // The chooser is dismissed only after a successful start; on ActivityNotFoundException it
            // stays open.
            dialog.dismiss();
        } catch (ActivityNotFoundException e) {
            // If Mx Player is not found, redirect to Play Store
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            // Store URI uses the same package id as the play intent above.
            browserIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
            activity.startActivity(browserIntent);
        }
    }
}

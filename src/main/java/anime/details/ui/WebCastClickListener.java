package anime.details.ui;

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
 * Sends the chosen source URL to an external cast app, with title, poster and a header bundle
 * attached.
 */
public class WebCastClickListener implements View.OnClickListener {
    public final AnimeDetailsHandler animeHolder;
    public final ArrayList sources;
    public final int index;
    public final History history;

    public WebCastClickListener(AnimeDetailsHandler animeHolder, ArrayList sources, int index, History history) {
        this.animeHolder = animeHolder;
        this.sources = sources;
        this.index = index;
        this.history = history;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsHandler animeHolder = this.animeHolder;
        ArrayList sources = this.sources;
        int index = this.index;
        History history = this.history;

        // Create an intent to open the video in a web cast
        Intent i = new Intent(Intent.ACTION_VIEW);
        androidx.room.l_2.f(((QualityOption) sources.get(index)).url, i, "video/*", "com.instantbits.cast.webvideo");

        // Set extra title and poster for the web cast
        i.putExtra("title", history.getTitle());
        i.putExtra("poster", history.getPosterPath());

        // Create a Bundle for headers
        Bundle bn = new Bundle();
        com.facebook.h_2.d(animeHolder.detailsObserver.activity.settingsManager, bn, "Referer");
        AnimeDetailsActivity activity = animeHolder.detailsObserver.activity;
        // User-Agent is taken from the app settings.
        bn.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());

        // Set extras for the intent
        i.putExtra("android.media.intent.extra.HTTP_HEADERS", bn);
        i.putExtra("headers", bn);
        i.putExtra("secure_uri", true);

        // ActivityNotFoundException means no installed app handles the intent; the fallback opens
        // the store listing for the same package id. Unlike the other player options, no dialog is
        // hidden here.
        try {
            // Start the web cast activity
            activity.startActivity(i);
        } catch (ActivityNotFoundException e) {
            // If the web cast is not found, redirect to Play Store
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            activity.startActivity(browserIntent);
        }
    }
}

package anime.details.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.animes.AnimeDetailsHandler;

import java.util.ArrayList;

import app.ui.handlers.CastQueueHost;
import app.hosts.models.QualityOption;

/**
 * One listener for two callers, chosen by kind: 0 from the anime player chooser
 * (AnimeDetailsHandler, list of QualityOption, History), 1 from latest episodes
 * (EpisodeAdapterBinder, LatestEpisodes, link String).
 */
public class VlcPlayClickListener implements View.OnClickListener {
    // Instance variables to hold references to objects
    public final Object target;
    public final Object sources;
    public final Object history;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    // Constructor for the anime player chooser
    public VlcPlayClickListener(AnimeDetailsHandler target, ArrayList sources, int index, History history, Dialog dialog) {
        this.kind = 0; // Anime player chooser
        this.target = target;
        this.sources = sources;
        this.index = index;
        this.history = history;
        this.dialog = dialog;
    }

    // Constructor for the latest episodes entry
    public VlcPlayClickListener(CastQueueHost.EpisodeAdapterBinder target, LatestEpisodes sources,String history, int index, Dialog dialog) {
        this.kind = 1; // Latest episodes entry
        this.target = target;
        this.sources = sources;
        this.history = history;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // kind is final and set only by the two constructors, so it is always 0 or 1.
        switch (kind) {
            case 0: // Anime player chooser
                // VLC play handling logic
                handleVlcPlay();
                break;
            case 1: // Latest episodes entry
                // EpisodeAdapterBinder play handling logic
                handleEpisodeAdapterBinderPlay();
                break;
        }
    }

    // Method for handling VLC play logic
    private void handleVlcPlay() {
        Dialog dialog = this.dialog;
        AnimeDetailsHandler animeHolder = (AnimeDetailsHandler) this.target;
        ArrayList sources = (ArrayList) this.sources;
        int index = this.index;
        History history = (History) this.history;

        // Create an intent to play the video in VLC
        Intent i = new Intent(Intent.ACTION_VIEW);
        androidx.room.l_2.f(((QualityOption) sources.get(index)).url, i, "video/*", "org.videolan.vlc");

        // Set extra title and poster for VLC
        i.putExtra("title", history.getTitle());
        i.putExtra("poster", history.getPosterPath());

        // Create a Bundle for headers
        Bundle bn = new Bundle();
        AnimeDetailsActivity activity = animeHolder.detailsObserver.activity;
        com.facebook.h_2.d(activity.settingsManager, bn, "User-Agent");

        // Set extras for the intent
        i.putExtra("android.media.intent.extra.HTTP_HEADERS", bn);
        // Headers go under both the platform HTTP_HEADERS key and a plain headers key, so either
        // reader finds them.
        i.putExtra("headers", bn);
        i.putExtra("secure_uri", true);

        try {
            // Start the VLC activity
            activity.startActivity(i);
            // Hidden only after startActivity returns; if no app handles the intent, the dialog
            // stays up behind the store page.
            dialog.hide();
        } catch (ActivityNotFoundException e) {
            // If VLC is not found, redirect to Play Store
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            // Store fallback uses the same package id as the play intent.
            browserIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
            activity.startActivity(browserIntent);
        }
    }

    // Method for handling EpisodeAdapterBinder play logic
    private void handleEpisodeAdapterBinderPlay() {
        CastQueueHost.EpisodeAdapterBinder binder = (CastQueueHost.EpisodeAdapterBinder) target;
        LatestEpisodes episode = (LatestEpisodes) sources;
        String link = (String) history;

        // startPlayer takes index, episode, link, an order that differs from this constructor's.
        binder.playStream(index,episode,link);
        dialog.hide();
    }
}

/*
 * Receives the result of resolving a history entry's server link and moves the user on toward
 * playback. On success it lists the found qualities in a dialog, and the choice goes to
 * ServerChoiceClickListener. Otherwise it plays the first option's url directly through
 * AnimeDetailsActivity.openStream. The activity comes from the StreamLinksObserver that started
 * the request, and history, media and stream pass through unchanged.
 */
package com.cynotia.ui.animes;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.media.sources.ServerSource;

/**
 * The resolver's answer for a history entry's server link: the qualities it found to choose from, or, when it
 * resolved none, the link as it is; the choice goes to anime.details.ui.ServerChoiceClickListener.
 */
public final class AnimeDetailsHandler implements AdBuilder.ActionCallback {
    public final History history;
    public final Media media;
    public final AnimeDetailsActivity.StreamLinksObserver detailsObserver;
    public final ServerSource stream;

    public AnimeDetailsHandler(History history, Media media, AnimeDetailsActivity.StreamLinksObserver detailsObserver, ServerSource stream) {
        this.history = history;
        this.media = media;
        this.detailsObserver = detailsObserver;
        this.stream = stream;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean success) {
        AnimeDetailsActivity activity = detailsObserver.activity;
        // Even when success is false, qualities must hold at least one entry, because its first
        // url is played as it is.
        if (!success) {
            AnimeDetailsActivity.openStream(activity, qualities.get(0).url, history, stream, media);
            return;
        }
        // Labels keep the list's order, so the index the dialog reports maps straight back to the
        // same entry. For example, tapping the second label picks qualities.get(1).
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme).setTitle(activity.getString(R.string.select_qualities))
                .setCancelable(true).setItems(labels, new anime.details.ui.ServerChoiceClickListener(this, qualities, history, stream, media)).show();
    }

    @Override
    public void onError() {
        Toast.makeText(detailsObserver.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}

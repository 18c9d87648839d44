/*
 * Click listener that packs three dialog actions into one class and picks one by the mode in b.
 * The first constructor always selects mode 0 and stores a DialogMaker with three radio buttons,
 * which onClick passes on to DialogMaker.j. The second constructor takes the mode and stores a
 * callback, a list of quality options, the media or episode, and the dialog. Fields are kept as
 * Object and cast back in each branch, so what each one holds depends on the mode chosen at
 * construction.
 */
package com.paypal.pyplcheckout.ui.utils;

import analytics.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import app.media.extractor.AdBuilder;

import com.cynotia.data.local.entity.Media;

import app.ui.handlers.DetailsFragment.FeaturedHolder;
import app.ui.handlers.DetailsFragment.FeaturedHolder.MediaSourceTask;

import app.ui.listeners2.QualityResultCallback;


import app.hosts.models.QualityOption;

import app.media.response.Episode;

import app.session.AppSession;

import java.util.ArrayList;

public final class b_2 implements View.OnClickListener {
    public final Object f;
    public final Object g;
    public final Object d;
    /**
     * Index of the clicked option; in the quality modes it selects an entry from the list in f.
     */
    public final int c;
    /**
     * Typed as KeyEvent.Callback because both a RadioButton, being a View, and a Dialog implement
     * it, which lets both constructors store into this field.
     */
    public final KeyEvent.Callback h;
    public final int b;

    public b_2(
            DialogMaker owner,
            RadioButton items,
            RadioButton media,
            RadioButton target,
            int position
    ) {
        this.b = 0;
        this.d = owner;
        this.f = items;
        this.g = media;
        this.h = target;
        this.c = position;
    }

    /**
     * The mode should be non-zero here, since branch 0 casts f to RadioButton and an ArrayList can
     * never be one.
     */
    public b_2(
            int position,
            int mode,
            Dialog target,
            Object media,
            ArrayList items,
            AdBuilder.ActionCallback owner
    ) {
        this.b = mode;
        this.d = owner;
        this.f = items;
        this.c = position;
        this.g = media;
        this.h = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {

            // Radio button option selection
            case 0: {
                DialogMaker dialogMaker = (DialogMaker) this.d;
                RadioButton items = (RadioButton) this.f;
                RadioButton media = (RadioButton) this.g;
                RadioButton selectedRadio = (RadioButton) this.h;
                int position = this.c;

                DialogMaker.j(dialogMaker, items, media, selectedRadio, position, view);
                break;
            }

            // Quality selection for a single episode
            case 1: {
                QualityResultCallback callback = (QualityResultCallback) this.d;
                app.ui.listeners2.DetailsFragment.SourceSelector fragment = callback.holder;

                // Get context
                Context context = fragment.fragment.context;

                // Get url
                String encodedUrl = ((QualityOption) ((ArrayList) this.f)
                        .get(this.c)).url;

                // Hand the video to MX Player
                AppSession session = fragment.fragment.session;
                // The option at index c supplies the url, so c = 2 reads the third QualityOption;
                // the dialog is hidden only after the player launch returns.
                AppUtils.launchPlayer(
                        context,
                        encodedUrl,
                        (Episode) this.g
                );

                // Hide dialog
                ((Dialog) this.h).hide();
                break;
            }

            // Quality selection for the first episode of the media
            default: {
                // Unlike mode 1, this branch plays the first episode of the media and passes the
                // first episode to launchStream.
                FeaturedHolder holder = ((MediaSourceTask) this.d).adapter;
                Media media = (Media) this.g;
                // Takes the first episode of the first source group, so media with an empty
                // source-group list or an empty first episode list fails here.
                Episode episode = media.getSourceGroups().get(0).getEpisodes().get(0);

                // Get url
                String encodedUrl = ((QualityOption) ((ArrayList) this.f)
                        .get(this.c)).url;

                // Play video
                AppUtils.launchStream(
                        holder.fragment.context,
                        encodedUrl,
                        episode
                );

                // Hide dialog
                ((Dialog) this.h).hide();
                break;
            }
        }
    }
}

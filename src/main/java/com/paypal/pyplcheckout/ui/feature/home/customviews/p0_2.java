/*
 * Observes LiveData values and, by the selector fixed at construction, either passes a Boolean to
 * a top banner view handler or, for any other selector, shows a Media item on the trailer preview
 * screen. The target is stored as KeyEvent.Callback, a type that both views and activities
 * implement, and each branch casts it.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import analytics.AppUtils;
import analytics.DialogHelper;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.trailer.TrailerPreviewActivity;

public final class p0_2 implements Observer {
    public final int b;
    public final KeyEvent.Callback c;

    public p0_2(KeyEvent.Callback callback, int i) {
        this.b = i;
        this.c = callback;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        KeyEvent.Callback callback = this.c;
        switch (this.b) {
            case 0:
                PayPalTopBannerView.e((PayPalTopBannerView) callback, (Boolean) obj);
                return;
            default:
                Media media = (Media) obj;
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) callback;
                // The trailer is chosen in order: source "All" calls playYoutubeTrailer with both
                // trailer fields; a "Youtube" source plays that trailer only when it is non-empty;
                // otherwise an absent or empty direct URL shows the no-trailer dialog, and a
                // present one plays with flag false. For example, "Youtube" with an empty trailer
                // falls through to the direct URL check.
                if (trailerPreviewActivity.userSession.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.playYoutubeTrailer(media.getYoutubeTrailer(), media.getName(), media.getPosterPath(), media.getTrailerUrl());
                } else if (trailerPreviewActivity.userSession.getSettings().getTrailerSource().equals("Youtube") && media.getYoutubeTrailer() != null && !media.getYoutubeTrailer().isEmpty()) {
                    trailerPreviewActivity.playTrailer(media.getYoutubeTrailer(), media.getTitle(), media.getPosterPath(), true);
                } else if (media.getTrailerUrl() == null || media.getTrailerUrl().isEmpty()) {
                    DialogHelper.showNoTrailer(trailerPreviewActivity);
                } else {
                    trailerPreviewActivity.playTrailer(media.getTrailerUrl(), media.getTitle(), media.getPosterPath(), false);
                }
                // The detail views below are filled after every trailer branch, including the
                // no-trailer dialog case.
                trailerPreviewActivity.loadImage(media.getBackdropPath());
                String title = media.getTitle();
                trailerPreviewActivity.binding.textTitle.setText(title);
                trailerPreviewActivity.showGenres(media.getGenres());
                String overview = media.getOverview();
                trailerPreviewActivity.binding.textOverview.setText(overview);
                AppUtils.loadLogo(trailerPreviewActivity, trailerPreviewActivity.binding.imageLogo);
                AppUtils.applyTheme(trailerPreviewActivity, trailerPreviewActivity.binding.appBar);
                trailerPreviewActivity.showMediaType(media);
                return;
        }
    }
}

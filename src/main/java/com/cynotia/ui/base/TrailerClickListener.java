/*
 * Handles a tap that should start a serie's trailer. It first checks that a trailer url exists,
 * then checks that the Wi-Fi-only preference allows playback on the current connection.
 */
package com.cynotia.ui.base;

import android.view.View;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import analytics.AppUtils;
import analytics.DialogHelper;
import analytics.NetworkUtils;

/** App click listener the shrinker kept under this name. Kind 1: a serie's trailer, as the movie page plays its own (Wi-Fi rule first). */
public final class TrailerClickListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;
    public final Media media;
    public final int kind;

    public TrailerClickListener(SerieDetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The order matters. A missing url is reported first. The Wi-Fi warning shows only when
        // "wifi_check" is on (it is off when unset) and the device is on mobile data.
        if (media.getTrailerUrl() == null) {
            AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.trailer_not_found));
        } else if (activity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(activity)) {
            DialogHelper.showWifiWarning(activity);
        } else {
            AppUtils.startTrailer(activity, media.getTrailerUrl(), media.getTrailerTitle(), media.getTrailerBackdrop(), activity.settingsManager, media.getTrailerSource());
        }
    }
}

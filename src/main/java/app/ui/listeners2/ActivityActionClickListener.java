/*
 * Runs one of two actions on click, chosen by mode. Mode 0 opens the settings screen from a series
 * details screen, then dismisses the dialog passed in as media. Every other mode opens media from
 * an anime details screen through AppUtils.openMedia, tagged "anime".
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.cynotia.ui.settings.SettingsActivity;

import analytics.AppUtils;

public final class ActivityActionClickListener implements View.OnClickListener {
    public final int mode;
    public final AppCompatActivity activity;
    public final Object media;

    /**
     * The argument types must match mode: for mode 0 a SerieDetailsActivity and a Dialog,
     * otherwise an AnimeDetailsActivity and a Media. Any other pairing makes onClick throw
     * ClassCastException.
     */
    public ActivityActionClickListener(AppCompatActivity activity, Object media, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                Object activity1 = activity;
                ((SerieDetailsActivity) activity1).startActivity(new Intent(((SerieDetailsActivity) activity1), SettingsActivity.class));
                ((Dialog) media).dismiss();
                return;
            default:
                AnimeDetailsActivity detailsActivity = (AnimeDetailsActivity) activity;
                AppUtils.openMedia(detailsActivity, (Media) media, detailsActivity.settingsManager, "anime");
        }
    }
}

/*
 * Handles two unrelated clicks, chosen by action. Action 0 streams a Media item from
 * SerieDetailsActivity, and any other value clears the cache of SettingsActivity and then
 * dismisses a dialog. The activity and data are stored untyped and cast inside onClick, so the
 * caller must pair each action with the matching activity and data types, or the click throws
 * ClassCastException.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.cynotia.ui.settings.SettingsActivity;

import logging.AppLogger;
import analytics.AppUtils;
import analytics.DialogHelper;
import analytics.NetworkUtils;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * 0 selects streaming; every other value falls through to the cache-clearing branch.
     */
    public final int action;
    public final AppCompatActivity activity;
    /**
     * A Media for action 0 and a Dialog for the default branch; onClick casts it without checking.
     */
    public final Object data;

    public ActionClickListener(AppCompatActivity activity, Object data, int action) {
        this.action = action;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
            {
                String url;
                SerieDetailsActivity serieDetails = (SerieDetailsActivity) this.activity;
                serieDetails.getClass();
                Media media = (Media) this.data;
                url = media.getUrl();
                String name = media.getTitle();
                String posterPath = media.getPosterPath();
                String mediaType = media.getMediaType();
                // When the wifi_check preference is on (default false) and isOnMobileData returns true,
                // a warning is shown and streaming does not start.
                if (serieDetails.preferences.getBoolean("wifi_check", false) && NetworkUtils.isOnMobileData(serieDetails)) {
                    DialogHelper.showWifiWarning(serieDetails);
                    return;
                }
                // The Media fields are passed on unchanged; only the wifi check above can stop
                // this call.
                AppUtils.startStreaming(serieDetails, url, name, posterPath, serieDetails.context, mediaType);
                return;
            }
            default:
            {
                SettingsActivity settings = (SettingsActivity) this.activity;
                settings.getClass();
                // The toast and the dismiss below run whether or not the delete threw; the
                // exception message only goes to the log.
                try {
                    SettingsActivity.deleteRecursive(settings.getCacheDir());
                } catch (Exception ex) {
                    Object[] log = {ex.getMessage()};
                    AppLogger.tree.e("Error Deleting : %s", log);
                }
                Toast.makeText(settings, "The App cache has been cleared !", Toast.LENGTH_SHORT).show();
                ((Dialog) this.data).dismiss();
            }
        }
    }
}

/*
 * Handles clicks for several dialogs and for the settings screen, selected by the type code. Codes
 * 0 to 3 all cast the target to a Dialog and dismiss it. Any other code treats the target as the
 * settings activity and registers a StreamingObserver on its view model's result.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.settings.SettingsActivity;
import com.cynotia.ui.streaming.StreamingObserver;

import app.home.HomeFragment;
import shared.CompanionTypes;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    /**
     * Set only by the default branch, so it stays null for listeners built with codes 0 to 3 and
     * until the first default click.
     */
    private StreamingObserver observer;


    public MultiActionClickListener(Object object, int i) {
        this.type = i;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((Dialog)target).dismiss();
                break;
            case 1:
            	((Dialog)target).dismiss();
                break;
            case 2:
                int i = AnimeDetailsActivity.stateFlag;
                ((Dialog)target).dismiss();
                break;
            case 3:
                CompanionTypes.Companion companion = HomeFragment.Companion;
                ((Dialog)target).dismiss();
                break;
            default:
            	SettingsActivity activity = (SettingsActivity) target;
            	// Each click replaces the previous observer on result, tied to the activity's lifecycle.
            	if (observer != null) {
            		activity.viewModel.result.removeObserver(observer);
            	}
            	observer = new StreamingObserver(activity, 1);
            	activity.viewModel.result.observe(activity, observer);
             break;
        }
    }
}

/*
 * Observes the result of a submit request and closes its dialog once a result arrives. Kind 0
 * expects a Report and a SerieDetailsActivity owner and shows the report_sent toast. Any other
 * kind expects a Suggest and a HomeFragment owner and shows the suggest_success toast. A null
 * result leaves the dialog open and shows nothing.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.cynotia.R;
import com.cynotia.data.model.report.Report;
import com.cynotia.data.model.suggestions.Suggest;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import analytics.AppUtils;
import shared.CompanionTypes;
import app.home.HomeFragment;

public final class ResultObserver implements Observer {

    public final int kind;
    public final Object owner;
    public final Dialog dialog;

    public ResultObserver(Object owner, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object result) {

        Dialog dialog = this.dialog;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                Report report = (Report) result;
                int requestCode = SerieDetailsActivity.REQUEST_CODE;
                Context context = (SerieDetailsActivity) owner;
                // Null means no report came back; the dialog stays open and no toast appears.
                if (report != null) {
                    dialog.dismiss();
                    Context appContext = context.getApplicationContext();
                    String reportSent = context.getString(R.string.report_sent);
                    // Uses the application context, so the toast does not depend on the activity
                    // staying alive.
                    AppUtils.showToast(appContext, reportSent);
                }
                break;
            default:
                Suggest suggest = (Suggest) result;
                CompanionTypes.Companion sharedState = HomeFragment.Companion;
                Fragment fragment = (HomeFragment) owner;
                if (suggest != null) {
                    dialog.dismiss();
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the result arrives.
                    Context activityContext = fragment.requireActivity();
                    Context messageContext = fragment.requireActivity();
                    String suggestion = messageContext.getString(R.string.suggest_success);
                    AppUtils.showToast(activityContext, suggestion);
                }
                break;
        }
    }
}

/*
 * Dismisses the report dialog and confirms with a toast when the observed report result arrives; a
 * null value is ignored and leaves the dialog open.
 */
package anime.details.ui;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.cynotia.data.model.report.Report;
import com.cynotia.ui.animes.AnimeDetailsActivity;

public final class ReportSubmitObserver implements Observer<Report> {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;

    public ReportSubmitObserver(AnimeDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Report report) {
        if (report != null) {
            // Unlike hide(), dismiss() runs the dialog's dismiss listeners.
            this.dialog.dismiss();
            Toast.makeText(this.activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
        }
    }
}

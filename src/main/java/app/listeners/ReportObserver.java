package app.listeners;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.cynotia.R;
import com.cynotia.data.model.report.Report;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

/** Answers a movie's report (kind 0): the report dialog closes and the report_sent toast shows. */
public final class ReportObserver implements Observer<Report> {
    public final int kind;
    public final MovieDetailsActivity activity;
    public final Dialog dialog;

    public ReportObserver(int kind, MovieDetailsActivity activity, Dialog dialog) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Report report) {
        dialog.dismiss();
        Toast.makeText(activity, activity.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }
}

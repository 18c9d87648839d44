/*
 * Shows or hides the resume progress for one episode whenever a Resume value arrives. A Resume
 * counts only when it has a progress value and names this episode's id and the current profile. In
 * that case the container, bar, layouts and time text are shown. A null Resume hides the container
 * as well. A Resume for another episode or profile hides the bar and text but leaves the
 * container's visibility as it was.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.applovin.impl.ax_2;
import com.cynotia.data.model.media.Resume;

import analytics.AppUtils;
import app.media.response.Episode;
import databinding.ResumeItemBinding;

public final class ResumeProgressObserver implements Observer {
    public final DetailsFragment.SourceSelector holder;
    public final Episode media;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView timeText;
    public final LinearLayout timeLayout;


    public ResumeProgressObserver(DetailsFragment.SourceSelector sourceselector, Episode episode, ProgressBar progressbar, LinearLayout linearlayout, TextView textview, LinearLayout linearlayout1) {
        holder = sourceselector;
        media = episode;
        progressBar = progressbar;
        progressLayout = linearlayout;
        timeText = textview;
        timeLayout = linearlayout1;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        ResumeItemBinding resumeidemlayoutBinding = holder.binding;
        ProgressBar progressbar = progressBar;
        LinearLayout linearlayout = progressLayout;
        TextView textview = timeText;
        LinearLayout linearlayout1 = timeLayout;
        if (resume != null) {
            // The null checks run first, so equals is never called on a null media id; that id is
            // compared as a string against the episode's numeric id converted with String.valueOf.
            if (resume.getMediaId() != null && resume.getProgress() != null && resume.getMediaId().equals(String.valueOf(media.getId())) && AppUtils.getProfileId(holder.outer.context).equals(resume.getProfile())) {
                resumeidemlayoutBinding.container.setVisibility(View.VISIBLE);
                // Progress becomes a percentage: 1500 of 6000 gives 25.0, truncated to 25 by the
                // int cast. A duration of 0 yields Infinity, or NaN when progress is also 0, which
                // the cast turns into Integer.MAX_VALUE or 0.
                double d = (double) resume.getProgress().intValue() * 100D / (double) resume.getDuration().intValue();
                progressbar.setVisibility(View.VISIBLE);
                linearlayout.setVisibility(View.VISIBLE);
                progressbar.setProgress((int) d);
                // The text shown is AppUtils.formatDuration applied to ax_2.c's result with the
                // flag true.
                textview.setText(AppUtils.formatDuration(ax_2.c(resume, resume.getDuration().intValue()), true));
                textview.setVisibility(View.VISIBLE);
                linearlayout1.setVisibility(View.VISIBLE);
                return;
            }
            progressbar.setProgress(0);
            progressbar.setVisibility(View.GONE);
            textview.setVisibility(View.GONE);
            linearlayout.setVisibility(View.GONE);
            linearlayout1.setVisibility(View.GONE);
            return;
        } else {
            resumeidemlayoutBinding.container.setVisibility(View.GONE);
            progressbar.setProgress(0);
            progressbar.setVisibility(View.GONE);
            linearlayout.setVisibility(View.GONE);
            textview.setVisibility(View.GONE);
            linearlayout1.setVisibility(View.GONE);
            return;
        }
    }
}

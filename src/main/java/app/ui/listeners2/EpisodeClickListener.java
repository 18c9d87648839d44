/*
 * Handles a tap on a quality row for a LatestEpisodes item shown in EpisodeDetailsActivity. With
 * stream mode 1 it builds a full-screen bottom player picker whose four rows route to separate
 * listeners, each given the row index, episode, quality list and downloader. Any other stream mode
 * plays the chosen QualityOption URL directly through the activity's playEpisode.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;
import app.ui.listeners2.DialogDismissListener;

import java.util.ArrayList;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.hosts.models.QualityOption;

public final class EpisodeClickListener implements DialogInterface.OnClickListener {

    public final EpisodeDownloader activityHolder;
    public final ArrayList sources;
    public final LatestEpisodes episode;

    public EpisodeClickListener(EpisodeDownloader activityHolder, ArrayList sources, LatestEpisodes episode) {
        this.activityHolder = activityHolder;
        this.sources = sources;
        this.episode = episode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        EpisodeDownloader downloader = this.activityHolder;
        EpisodeDetailsActivity activity = downloader.activity;
        int streamMode = activity.session.getSettings().getStreamMode();
        ArrayList qualities = this.sources;
        LatestEpisodes latestEpisode = this.episode;
        if (streamMode == 1) {
            Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, and with setCancelable(false) the back key
            // cannot close the picker, so the close button is the way out.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            android.view.Window window2 = dialog.getWindow();
            WindowManager.LayoutParams params = AppHelpers.setWindowColor(window2, 0);
            DialogWindowHelper.copyAttributes(dialog, params);
            // Player picker fills the screen and sits at the bottom
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout linearLayout = dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout1 = dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout2 = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout3 = dialog.findViewById(R.id.webCast);
            // Every row listener gets the same index i, so whichever player is picked opens the
            // quality chosen in the first list.
            linearLayout3.setOnClickListener(new EpisodeOptionClickListener(i, 0, dialog, latestEpisode, qualities, downloader));
            linearLayout.setOnClickListener(new EpisodeActionListener(i, 0, dialog, latestEpisode, qualities, downloader));
            linearLayout1.setOnClickListener(new EpisodeDownloadListener(downloader, qualities, i, latestEpisode, dialog));
            linearLayout2.setOnClickListener(new EpisodePlayerListener(i, 0, dialog, latestEpisode, qualities, downloader));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // i is the position tapped in the quality list and indexes qualities directly.
            String url = ((QualityOption) qualities.get(i)).url;
            activity.playEpisode(latestEpisode, url);
        }
    }
}

/*
 * Handles a pick from a list of quality options for a media item. With a connected cast session,
 * the chosen option's URL is cast along with the media's first episode. Otherwise, the
 * player-choice setting decides between a bottom sheet of player buttons and playing the stream
 * in-app with the video at videoIndex. Each button on the sheet gets a handler built from the same
 * task, options, chosen position and media, so whichever player is tapped receives the same
 * choice.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.callbacks.DismissDialogListener;
import app.handlers.DownloadClickListener;
import app.handlers.QualityOptionClickListener;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;

import com.applovin.impl.e00;
import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

public final class PlayerSourceSelectListener implements DialogInterface.OnClickListener {
    public final DetailsFragment.FeaturedHolder.PlaybackLaunchTask playbackLaunchTask;
    public final CastSession castSession;
    public final Media media;
    public final ArrayList options;
    /**
     * This is an index into the first episode's videos and is separate from the tapped position,
     * which indexes options.
     */
    public final int videoIndex;

    public PlayerSourceSelectListener(DetailsFragment.FeaturedHolder.PlaybackLaunchTask playbackLaunchTask,
            CastSession castSession, Media media, ArrayList options, int videoIndex) {
        this.playbackLaunchTask = playbackLaunchTask;
        this.castSession = castSession;
        this.media = media;
        this.options = options;
        this.videoIndex = videoIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        DetailsFragment.FeaturedHolder.PlaybackLaunchTask task = this.playbackLaunchTask;
        DetailsFragment.FeaturedHolder holder = task.holder;
        CastSession session = this.castSession;
        Media media = this.media;
        ArrayList options = this.options;
        // A session that exists but is not connected falls through to local playback.
        if (session != null && session.isConnected()) {
            holder.castSource(media.getSourceGroups().get(0).getEpisodes().get(0), session,
                    ((QualityOption) options.get(position)).url, media);
        } else {
            // A player choice of 1 shows the sheet. Any other value, for example 0, goes straight
            // to playStream.
            int playerChoice = holder.owner.appSession.getSettings().getPlayerChoice();
            int videoIndex = this.videoIndex;
            if (playerChoice == 1) {
                Dialog dialog = new Dialog(holder.owner.context);
                // The sheet uses dialog_bottom_stream, anchored at the bottom with gravity 80 and
                // sized with -1 for width and height so it fills the window.
                WindowManager.LayoutParams params = AppHelpers.setWindowColor(
                        e00.e(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                DialogWindowHelper.copyAttributes(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Kind 1 selects the quality-option branch of MultiActionClickListener, which
                // reads task, options and media in the order passed here.
                vlc.setOnClickListener(new MultiActionClickListener(task, options, position, media, dialog, 1));
                mxPlayer.setOnClickListener(new app.handlers.QualityOptionClickListener2(position, 2, dialog, media, options, task));
                webCast.setOnClickListener(new DownloadClickListener(position, 1, dialog, media, options, task));
                // The EasyPlex button plays in-app with the same option and videoIndex, matching
                // the path taken below when no sheet is shown.
                easyplexPlayer.setOnClickListener(
                        new SourceSelectClickListener(task, options, position, media, videoIndex, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // SourceSelectClickListener makes this same call, so the in-app button on the
                // sheet and skipping the sheet lead to the same playback.
                DetailsFragment.FeaturedHolder.playStream(holder,
                        ((QualityOption) options.get(position)).url,
                        media.getSourceGroups().get(0).getEpisodes().get(0),
                        media, media.getSourceGroups().get(0).getEpisodes().get(0).getVideos().get(videoIndex));
            }
        }
    }
}

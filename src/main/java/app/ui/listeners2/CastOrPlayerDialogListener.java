/*
 * Answers a tap on a quality list entry at index which. If a Cast session is connected, the chosen
 * QualityOption URL is cast. Otherwise, if the settings player type is 1, a bottom dialog offers
 * four players, each wired with the same which, episode, host and sources. Any other player type
 * starts the episode's stream at position with the chosen URL. sources holds QualityOption items
 * and which indexes it, while position indexes episode.getVideos(); the two are separate lists.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.e00;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.cynotia.R;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.media.response.Episode;
import app.media.response.StreamLink;

public final class CastOrPlayerDialogListener implements DialogInterface.OnClickListener {

    public final QualitySelectionCallback host;
    public final Episode episode;
    /**
     * Raw list of QualityOption; the which passed to onClick must be a valid index into it.
     */
    public final ArrayList sources;
    /**
     * Index into episode.getVideos(), not into sources.
     */
    public final int position;

    public CastOrPlayerDialogListener(QualitySelectionCallback host, Episode episode, ArrayList sources, int position) {
        this.host = host;
        this.episode = episode;
        this.sources = sources;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        QualitySelectionCallback quality = this.host;
        quality.getClass();
        // The Cast session is checked before the player setting, so a connected session takes
        // precedence over every local player choice.
        SessionManager sessionManager = CastContext.getSharedInstance().getSessionManager();
        Episode episode = this.episode;
        ArrayList sources = this.sources;
        DetailsFragment.SourceSelector selector = quality.adHolder;
        CastSession session = sessionManager.getCurrentCastSession();
        // A session that exists but is not connected falls through to local playback.
        if (session != null && session.isConnected()) {
            selector.startCast(
                    episode,
                    session,
                    ((QualityOption) sources.get(which)).url
            );
            return;
        }
        int playerType = selector.detailsFragment.session.getSettings().getPlayerType();
        int position = this.position;
        // Type 1 asks which player to use; any other value streams directly at the bottom of the
        // method.
        if (playerType == 1) {
            Dialog dialog = new Dialog(selector.detailsFragment.context);
            WindowManager.LayoutParams params = AppHelpers.setWindowColor(
                    e00.e(dialog, 1, R.layout.dialog_bottom_stream, false),
                    0);
            DialogWindowHelper.copyAttributes(dialog, params);
            // Full-width, full-height window anchored to the bottom edge.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);

            // Each player option gets the same which and sources, so whichever player is chosen
            // plays the quality that was already picked.
            vlc.setOnClickListener(new SourcePickerListener(
                    which,
                    dialog,
                    episode,
                    quality,
                    sources));
            mxPlayer.setOnClickListener(new SourceSelectListener2(
                    which,
                    dialog,
                    episode,
                    quality,
                    sources));
            webCast.setOnClickListener(new AdPlayClickListener(
                    which,
                    dialog,
                    episode,
                    quality,
                    sources));
            // Only the EasyPlex option also receives position, and its constructor takes the
            // arguments in a different order.
            easyplex.setOnClickListener(new QualityOptionClickListener2(
                    quality,
                    episode,
                    position,
                    sources,
                    which,
                    dialog));

            // The prepared params are applied to the dialog window after it has been shown.
            dialog.show();
            dialog.getWindow().setAttributes(params);

            // The close button only dismisses the dialog; no playback starts.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListenerAlt(dialog, 0));
            dialog.show();

            dialog.getWindow().setAttributes(params);
            return;
        }
        // Direct path: the chosen quality URL is paired with the StreamLink at position in the
        // episode's videos, e.g. which 1 and position 0 play sources[1].url with videos[0].
        String url = ((QualityOption) sources.get(which)).url;
        selector.startStream(
                position,
                episode,
                (StreamLink) episode.getVideos().get(position),
                url);
    }
}

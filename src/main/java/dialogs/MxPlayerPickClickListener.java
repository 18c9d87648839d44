/*
 * Plays the quality picked in a chooser in an external player, then hides the chooser. The player
 * is fixed at construction: the public constructor passes AppUtils.MX_PLAYER, and
 * VlcPickClickListener passes another name through the protected constructor.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import analytics.AppUtils;
import app.handlers.QualitySelectionCallback3;
import app.hosts.models.QualityOption;
import app.media.response.Episode;
import app.media.sources.ServerSource;

/** Hands the quality picked for a history entry's episode to MX Player (VlcPickClickListener: VLC), then hides the player chooser. */
public class MxPlayerPickClickListener implements View.OnClickListener {
    public final int qualityIndex;
    public final Dialog dialog;
    public final ServerSource source;
    public final ArrayList qualities;
    public final QualitySelectionCallback3 callback;
    public final String player;

    public MxPlayerPickClickListener(int qualityIndex, int kind, Dialog dialog, ServerSource source, ArrayList qualities, QualitySelectionCallback3 callback) {
        this(qualityIndex, kind, dialog, source, qualities, callback, AppUtils.MX_PLAYER);
    }

    protected MxPlayerPickClickListener(int qualityIndex, int kind, Dialog dialog, ServerSource source, ArrayList qualities, QualitySelectionCallback3 callback, String player) {
        this.player = player;
        this.qualityIndex = qualityIndex;
        this.dialog = dialog;
        this.source = source;
        this.qualities = qualities;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Title and artwork always come from the source's first episode, so the source must hold
        // at least one episode.
        Episode episode = source.getEpisodes().get(0);
        // qualityIndex picks the option whose url is played, so it must be a valid index into
        // qualities.
        AppUtils.openInExternalPlayer(callback.owner.holder.fragment.context, player, ((QualityOption) qualities.get(qualityIndex)).url, episode.getName(), episode.getStillPath());
        dialog.hide();
    }
}

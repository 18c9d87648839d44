package dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import analytics.AppUtils;
import app.handlers.QualitySelectionCallback3;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

/** Hands the quality picked for a history entry's episode to MX Player, then hides the player chooser. */
public final class MxPlayerPickClickListener implements View.OnClickListener {
    public final int qualityIndex;
    public final Dialog dialog;
    public final ServerSource source;
    public final ArrayList qualities;
    public final QualitySelectionCallback3 callback;

    public MxPlayerPickClickListener(int qualityIndex, int kind, Dialog dialog, ServerSource source, ArrayList qualities, QualitySelectionCallback3 callback) {
        this.qualityIndex = qualityIndex;
        this.dialog = dialog;
        this.source = source;
        this.qualities = qualities;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        AppUtils.openInMxPlayer(callback.owner.holder.fragment.context, ((QualityOption) qualities.get(qualityIndex)).url, source.getEpisodes().get(0));
        dialog.hide();
    }
}

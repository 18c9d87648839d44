package dialogs;

import android.app.Dialog;

import java.util.ArrayList;

import analytics.AppUtils;
import app.handlers.QualitySelectionCallback3;
import app.media.sources.ServerSource;

/** Hands the quality picked for a history entry's episode to VLC, then hides the player chooser. */
public final class VlcPickClickListener extends MxPlayerPickClickListener {
    public VlcPickClickListener(int qualityIndex, int kind, Dialog dialog, ServerSource source, ArrayList qualities, QualitySelectionCallback3 callback) {
        super(qualityIndex, kind, dialog, source, qualities, callback, AppUtils.VLC);
    }
}

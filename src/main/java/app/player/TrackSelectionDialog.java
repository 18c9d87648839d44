/*
 * Builds a single-choice dialog of the player's supported audio and subtitle tracks plus a final
 * "Subtitles: off" row, from a snapshot of the player's tracks and parameters taken in create. Two
 * parallel lists, labels and overrides, share one index per row, and checked holds the chosen row.
 * The prepared click listener turns that row into new parameters built on the snapshot and hands
 * them to the listener; onStart wires the shown dialog's buttons.
 */
package app.player;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.ArrayList;
import java.util.List;

/** The player's audio and subtitle track choice; the pick is handed to the listener as new parameters. */
public final class TrackSelectionDialog extends AppCompatDialogFragment {

    public interface TrackSelectionListener {
        void setTrackSelectionParameters(TrackSelectionParameters parameters);
    }

    public DialogInterface.OnClickListener onClickListener;
    private final List<String> labels = new ArrayList<>();
    /** Per row: the track to force, or null for "subtitles off". */
    private final List<TrackSelectionOverride> overrides = new ArrayList<>();
    private TrackSelectionParameters parameters;
    /**
     * -1 means no row is checked, and the apply step then does nothing.
     */
    private int checked = -1;

    public static TrackSelectionDialog create(Player player, TrackSelectionListener listener) {
        TrackSelectionDialog dialog = new TrackSelectionDialog();
        dialog.parameters = player.getTrackSelectionParameters();
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            int type = group.getType();
            if (type != C.TRACK_TYPE_AUDIO && type != C.TRACK_TYPE_TEXT) continue;
            for (int i = 0; i < group.length; i++) {
                if (!group.isTrackSupported(i)) continue;
                Format format = group.getTrackFormat(i);
                // The name falls back from label to language to the track's 1-based place in its
                // group, so a third track with neither shows "#3".
                String name = format.label != null ? format.label : format.language != null ? format.language : "#" + (i + 1);
                dialog.labels.add((type == C.TRACK_TYPE_AUDIO ? "Audio: " : "Subtitles: ") + name);
                dialog.overrides.add(new TrackSelectionOverride(group.getMediaTrackGroup(), i));
                // A selected track checks its row; when several are selected, the last one in
                // group order wins, since each overwrites checked.
                if (group.isTrackSelected(i)) dialog.checked = dialog.overrides.size() - 1;
            }
        }
        dialog.labels.add("Subtitles: off");
        // The null override marks the off row; it goes last so the track rows keep their indices.
        dialog.overrides.add(null);
        dialog.onClickListener = (d, which) -> {
            if (dialog.checked < 0) return;
            TrackSelectionOverride override = dialog.overrides.get(dialog.checked);
            TrackSelectionParameters.Builder builder = dialog.parameters.buildUpon();
            if (override == null) {
                builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true);
            } else {
                // setOverrideForType replaces any override of the same track type, and the type is
                // enabled again so a subtitle pick undoes an earlier "off".
                builder.setOverrideForType(override).setTrackTypeDisabled(override.getType(), false);
            }
            listener.setTrackSelectionParameters(builder.build());
        };
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(labels.toArray(new String[0]), checked, (d, which) -> checked = which)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** The shown dialog's own buttons: OK applies the pick (FragmentClickListener 0), cancel closes (ActionClickListener 0). */
    @Override
    public void onStart() {
        // super.onStart shows the dialog, and its buttons exist only after that.
        super.onStart();
        AlertDialog dialog = (AlertDialog) getDialog();
        // Setting a button's own click listener replaces the dialog's default one, so a tap no
        // longer closes the dialog by itself.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new FragmentClickListener(this, 0));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ActionClickListener(this, 0));
    }
}

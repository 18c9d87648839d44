/*
 * Applies the playback speed picked in a list dialog to the player held weakly by a
 * PlayerDialogHolder, then updates the page's speed label. which indexes both speedValues and
 * speedLabels, so the two lists must be parallel and hold at least which+1 items.
 */
package app.player;

import android.content.DialogInterface;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;

import config.PlayerConfig;
import app.player.listeners.AdsLoader2;

import java.util.ArrayList;

public final class SpeedSelectionListener implements DialogInterface.OnClickListener {
    public final PlayerDialogHolder holder;
    public final ArrayList<Float> speedValues;
    public final ArrayList<String> speedLabels;
    public SpeedSelectionListener(
            PlayerDialogHolder holder,
            ArrayList<Float> speedValues,
            ArrayList<String> speedLabels
    ) {
        this.holder = holder;
        this.speedValues = speedValues;
        this.speedLabels = speedLabels;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ExoPlayer player = holder.playerRef != null
                ? holder.playerRef.get()
                : null;
        AdsLoader2 page = holder.pageRef != null
                ? holder.pageRef.get()
                : null;
        // If either reference was cleared or the page is finishing, the dialog just closes and
        // nothing else changes.
        if (player == null || page == null || page.isFinishing()) {
            dialog.dismiss();
            return;
        }

        // Keeps the current pitch and applies the selected speed
        PlaybackParameters pp = player.getPlaybackParameters();
        // Example: which=1 with values [0.5, 1.0] and labels ["0.5x", "1x"] sets speed 1.0 and the
        // label "Speed (1x)".
        player.setPlaybackParameters(
                new PlaybackParameters(
                        speedValues.get(which),
                        pp.pitch
                )
        );

        ((PlayerConfig) page.getPlayerController())
                .speedLabel
                .r("Speed (" + speedLabels.get(which) + ")");

        dialog.dismiss();
    }
}

/*
 * Opens the player activity for a trailer when a quality option is picked in a dialog. The key and
 * name from the constructor are joined with the picked QualityOption's URL into a PlaybackRequest
 * stored under easyplex_media_key, and the trailer actions' activity starts the player. Unlike
 * mode 0 of TrailerDialogListener, it does not finish the calling activity.
 */
package app.trailer.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.trailer.TrailerPreviewActivity;

import java.util.ArrayList;

import app.hosts.models.QualityOption;
import app.media.playback.PlaybackRequest;

public final class TrailerChoiceListener implements DialogInterface.OnClickListener {
    public final TrailerPreviewActivity.TrailerActions trailerOwner;
    public final String key;
    public final ArrayList items;
    public final String trailerName;

    public TrailerChoiceListener(TrailerPreviewActivity.TrailerActions trailerActions, String str, ArrayList arrayList, String str2) {
        this.trailerOwner = trailerActions;
        this.key = str;
        this.items = arrayList;
        this.trailerName = str2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TrailerPreviewActivity.TrailerActions trailerActions = this.trailerOwner;
        // getClass makes a null owner fail with a NullPointerException before the intent is built.
        trailerActions.getClass();
        Intent intent = new Intent(trailerActions.activity, EasyPlexMainPlayer.class);
        // Apart from the fixed values 4 and trailer, the key, the picked URL and the name, every
        // argument is null or zero.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create("4", null, null, "trailer", this.key, ((QualityOption) this.items.get(i)).url, this.trailerName, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0f, null, null, 0));
        trailerActions.activity.startActivity(intent);
    }
}

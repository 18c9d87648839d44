/*
 * Vungle play callback for an episode. When the ad ends through the three-argument form, it
 * reports the watched ad through ShowAdCallback with the stored episode, position and context. The
 * other callbacks, including error, reward and the single-argument end, do nothing.
 */
package app.ads;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import app.media.response.Episode;

public final class VungleRewardCallback implements com.vungle.warren.PlayAdCallback {
    public final ServerAdapter.ShowAdCallback showAdCallback;
    public final Context context;
    public final Episode stream;
    public final int position;

    public VungleRewardCallback(int position, Context context, Episode stream, ServerAdapter.ShowAdCallback showAdCallback) {
        this.showAdCallback = showAdCallback;
        this.stream = stream;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // Runs whatever the completed and isCTAClicked flags hold.
        showAdCallback.onAdWatched(stream, position, context);
    }

    @Override
    public void onError(String id, VungleException exception) {

    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void creativeId(String creativeId) {

    }
}

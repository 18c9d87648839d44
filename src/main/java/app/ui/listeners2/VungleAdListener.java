/*
 * Receives Vungle ad-load callbacks for a numeric placement id set at construction. onAdLoad and
 * onError only read that id and change no state, so a load result or error goes no further than
 * this listener.
 */
package app.ui.listeners2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements LoadAdCallback {
    /**
     * An int set by the caller, separate from the placementReferenceId string the SDK passes to
     * each callback.
     */
    public final int placementId;

    public VungleAdListener(int placementId) {
        this.placementId = placementId;
    }

    private final void logStart(String placementReferenceId) {
    }

    private final void logEnd(String placementReferenceId) {
    }

    private final void logError(String placementReferenceId, VungleException exception) {
    }

    private final void logFailure(String placementReferenceId, VungleException exception) {
    }

    @Override
    public final void onAdLoad(String placementReferenceId) {
        int id = this.placementId;
    }

    @Override
    public final void onError(String placementReferenceId, VungleException exception) {
        int id = this.placementId;
    }
}

/*
 * Continues playback of a history entry once a Unity Ads show completes, by calling the activity's
 * playHistory with the stored history and media. The completion state is not checked, so a skipped
 * ad also proceeds. Start, click and failure do nothing, so a failed show never reaches
 * playHistory.
 */
package app.ui.listeners2;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;


    public UnityShowListener(SerieDetailsActivity activity, History history, Media Media2) {


        this.activity = activity;
        this.history = history;
        this.media = Media2;

    }


    @Override
    public final void onUnityAdsShowStart(String s) {

    }

    @Override
    public final void onUnityAdsShowClick(String s) {


    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        int i = SerieDetailsActivity.STATE_FLAG;

        activity.playHistory(history, media);

    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

    }
}

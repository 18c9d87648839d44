// Stand-in for the IMA SDK's ad event (types, the ad, the listener); no IMA ads are served.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    enum AdEventType {
        ALL_ADS_COMPLETED, AD_BREAK_ENDED, AD_BREAK_STARTED, AD_PERIOD_ENDED, AD_PERIOD_STARTED, AD_PROGRESS,
        CLICKED, COMPLETED, CONTENT_PAUSE_REQUESTED, CONTENT_RESUME_REQUESTED, FIRST_QUARTILE, LOADED,
        MIDPOINT, PAUSED, RESUMED, SKIPPED, STARTED, TAPPED, THIRD_QUARTILE
    }

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    AdEventType getType();

    Ad getAd();
}

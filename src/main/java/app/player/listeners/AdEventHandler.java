/*
 * Turns ad events from the interactive media ads SDK into observable flags on the player
 * controller, which it reaches through the loader's player holder. Each event type is logged as a
 * debug message. Start, period-start, quartile, midpoint and progress events mark an ad as playing
 * and copy whether the current ad can be skipped. The adActive field persists between events and
 * links the start-type branch to the end-type branch.
 */
package app.player.listeners;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import config.PlayerConfig;
import logging.AppLogger;

public final class AdEventHandler implements AdEvent.AdEventListener {
    public final AdsLoader2 host;
    /**
     * Set to true by any start or progress event and cleared by the next end-type event. It is the
     * second condition for sending adComplete.
     */
    private boolean adActive;

    public AdEventHandler(AdsLoader2 adsLoader) {
        this.host = adsLoader;
    }

    @Override
    public void onAdEvent(AdEvent event) {
        AdsLoader2 adsLoader = this.host;
        AdEvent.AdEventType adEventType = event.getType();
        Object[] objArr = {adEventType};
        AppLogger.tree.d("Ad Event Type: %s", objArr);

        switch (adEventType) {
            case AD_PROGRESS:
            case MIDPOINT:
            case AD_PERIOD_STARTED:
            case FIRST_QUARTILE:
            case THIRD_QUARTILE:
            case STARTED: {
                boolean skippable = event.getAd().isSkippable();
                // The controller must be a PlayerConfig. Any other type throws ClassCastException
                // before either flag is set.
                PlayerConfig playerController = (PlayerConfig) adsLoader.playerHolder.player.getPlayerController();
                Boolean valResult = Boolean.TRUE;
                playerController.adPlaying.setValue(valResult);
                Boolean val2 = skippable;
                playerController.adSkippable.setValue(val2);
                adActive = true;
                break;
            }
            case ALL_ADS_COMPLETED:
            case COMPLETED:
            case AD_BREAK_ENDED:
            case SKIPPED:
            // Every end-type event clears both flags. adComplete observers fire only when
            // notifyOnAdEnd is set, and only on the first end event after an ad has played.
            case AD_PERIOD_ENDED: {
                PlayerConfig playerConfig = (PlayerConfig) adsLoader.playerHolder.player.getPlayerController();
                Boolean bool = Boolean.FALSE;
                playerConfig.adPlaying.setValue(bool);
                playerConfig.adSkippable.setValue(bool);
                if (adsLoader.notifyOnAdEnd && adActive) {
                    ((PlayerConfig) adsLoader.playerHolder.player.getPlayerController()).adComplete.notifyObservers();
                }
                adActive = false;
                break;
            }
            // All other event types leave both controller flags and adActive as they were.
            default:
                break;
        }
    }
}

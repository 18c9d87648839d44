package app.ads;

/** The player a list in it hands a pick to: it pauses and clears its state before the pick plays, and before an ad. */
public interface PlayerListener {
    void onMediaPicked();

    void prepareForAd();
}

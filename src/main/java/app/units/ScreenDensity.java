package app.units;

/** The user's font scale. */
public class ScreenDensity {

    public final float fontScale;

    public ScreenDensity(float fontScale) {
        this.fontScale = fontScale;
    }
}

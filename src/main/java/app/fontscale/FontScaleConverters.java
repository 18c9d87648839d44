package app.fontscale;

/** Non-linear font-scale converters by scale. */
public final class FontScaleConverters {

    private FontScaleConverters() {
    }

    /** No non-linear table is defined for any scale, so callers use the linear formula. */
    public static FontScaleConverter forScale(float fontScale) {
        return null;
    }
}

package prefs;

/**
 * The preference the detail screens check: "brx" holds the token the licence server returns once
 * the purchase is verified. While it still reads the default (never verified), those screens close.
 */
public final class PrefsKeys {

    private static final String KEY = "brx";
    private static final String DEFAULT_VALUE = "";

    private PrefsKeys() {
    }

    public static String key() {
        return KEY;
    }

    public static String getKey() {
        return KEY;
    }

    public static String defaultValue() {
        return DEFAULT_VALUE;
    }

    public static String getDefaultValue() {
        return DEFAULT_VALUE;
    }
}

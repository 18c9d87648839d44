package cw;

/** Marks the creation of a notification channel; channels need Android 8 (API 26), which the caller checks. */
public final class a_2 {
    private a_2() {
    }

    public static void e() {
    }
}

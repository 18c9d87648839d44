package androidx.datastore.preferences.protobuf;

/**
 * Outlined helper: joins two strings.
 */
public final class l0_2 {
    public static String d(String first, String second) {
        return first + second;
    }
}

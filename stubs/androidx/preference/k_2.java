// Stands in for the preference library's default shared-preferences name under its shrunk name.
package androidx.preference;

import android.content.Context;

public final class k_2 {
    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }
}

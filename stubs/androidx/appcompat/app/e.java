// Stands in for appcompat's AlertDialog under a second shrunk name; a is its Builder.
package androidx.appcompat.app;

import android.content.Context;

public class e extends e_2 {
    protected e(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class a extends e_2.a_2 {
        public a(Context context, int themeResId) {
            super(context, themeResId);
        }
    }
}

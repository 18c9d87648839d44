// Stands in for appcompat's AlertDialog under its shrunk name; a_2 is its Builder (l = setTitle,
// c = setItems, m() = show, a.m = cancelable).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class e_2 extends AlertDialog {
    protected e_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class a_2 extends AlertDialog.Builder {
        public final Params a = new Params();

        public a_2(Context context, int themeResId) {
            super(context, themeResId);
        }

        public a_2 l(int titleId) {
            setTitle(titleId);
            return this;
        }

        public a_2 c(CharSequence[] items, DialogInterface.OnClickListener listener) {
            setItems(items, listener);
            return this;
        }

        public AlertDialog m() {
            setCancelable(a.m);
            return show();
        }

        public static final class Params {
            public boolean m = true;
        }
    }
}

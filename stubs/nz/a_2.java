// Stands in for Timber under its shrunk name: a is the planted tree (b debug, f info, d error, c error of a throwable).
package nz;

import android.util.Log;

public final class a_2 {
    public static final Tree a = new Tree();

    public static final class Tree {
        private static String format(String message, Object... args) {
            return args == null || args.length == 0 ? message : String.format(message, args);
        }

        public void b(String message, Object... args) {
            Log.d("Timber", format(message, args));
        }

        public void f(String message, Object... args) {
            Log.i("Timber", format(message, args));
        }

        public void d(String message, Object... args) {
            Log.e("Timber", format(message, args));
        }

        public void c(Throwable throwable) {
            Log.e("Timber", String.valueOf(throwable), throwable);
        }
    }
}

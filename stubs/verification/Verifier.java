// Stand-in for the licence verification client (verification.Verifier): the licence server is never
// reached and every check is refused (dontAllow), on the main looper.
package verification;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class Verifier {
    public static final int REFUSED = 561;

    private Verifier() {}

    public interface Callback {
        void allow(int reason);

        void dontAllow(int reason);

        void applicationError(int errorCode);
    }

    public static final class Client {
        private final Context context;

        public Client(Context context) { this.context = context; }

        public void verify(Callback callback) {
            Log.i("Stubs", "Licence verification refused");
            new Handler(Looper.getMainLooper()).post(() -> callback.dontAllow(REFUSED));
        }
    }
}

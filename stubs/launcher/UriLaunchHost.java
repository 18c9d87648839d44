// Compile-only stand-in for a shrunk library internal (launcher.UriLaunchHost: a host holding a pending
// link and the launcher that opens it) that only the library branch of app.click.PaymentPlayerClickHandler reaches.
package launcher;

import android.net.Uri;

public class UriLaunchHost {
    public State state;
    public UriLauncher uriLauncher;

    public static class State {
        public Target target;
    }

    public static class Target {
        public Uri uri;
    }

    public interface UriLauncher {
        void launch(Uri uri);
    }
}

package cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/** The current cast session, or null when no cast device is connected. */
public final class CastSessionProvider {

    private CastSessionProvider() {
    }

    public static CastSession getCastSession(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }
}

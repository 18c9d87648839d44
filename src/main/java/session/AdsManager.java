package session;

import com.cynotia.data.model.auth.UserAuthInfo;

import app.session.AppSession;

/** The signed-in user's access for paid plays and downloads, read from the stored session. */
public class AdsManager {
    public final AppSession session;

    public AdsManager(AppSession session) {
        this.session = session;
    }

    public UserAuthInfo getUserInfo() {
        return session.getAuth();
    }

    public UserAuthInfo getCurrentUser() {
        return session.getAuth();
    }

    /** Stores the signed-in user again, so the access it carries is the one in force for the next action. */
    public void refresh() {
        session.setAuth(session.getAuth());
    }
}

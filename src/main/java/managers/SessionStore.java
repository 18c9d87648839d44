package managers;

import com.cynotia.data.model.auth.UserAuthInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.session.AppSession;
import profiles.UserProfile;

/** The signed-in user and the chosen profile, read from the session under the names the callers use. */
@Singleton
public class SessionStore {

    public final AppSession appSession;

    @Inject
    public SessionStore(AppSession appSession) {
        this.appSession = appSession;
    }

    public UserAuthInfo getUserInfo() {
        return appSession.getAuth();
    }

    public UserAuthInfo getUserAuth() {
        return appSession.getAuth();
    }

    public UserAuthInfo getAuthData() {
        return appSession.getAuth();
    }

    public UserAuthInfo getUserData() {
        return appSession.getAuth();
    }

    public UserAuthInfo getAuth() {
        return appSession.getAuth();
    }

    public UserAuthInfo getUser() {
        return appSession.getAuth();
    }

    public UserAuthInfo current() {
        return appSession.getAuth();
    }

    public UserProfile getProfile() {
        return appSession.getProfile();
    }

    public UserProfile profile() {
        return appSession.getProfile();
    }

    public AppSession get() {
        return appSession;
    }

    /** The signed-in user (one with a token) as LiveData, holding null when no one is signed in. */
    public androidx.lifecycle.LiveData<UserAuthInfo> getState() {
        UserAuthInfo auth = appSession.getAuth();
        return new androidx.lifecycle.MutableLiveData<>(auth != null && auth.getAccessToken() != null ? auth : null);
    }

    /** Signs out: forgets the user and the profile. */
    public void clear() {
        appSession.clear();
    }
}

package repository;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.session.AppSession;

/** The signed-in user's access token, read from the session each time. */
@Singleton
public class TokenManager {

    public final AppSession appSession;

    @Inject
    public TokenManager(AppSession appSession) {
        this.appSession = appSession;
    }

    public Token getToken() {
        return new Token(appSession.getAuth() == null ? null : appSession.getAuth().getToken());
    }

    /** Signs out on this device. */
    public void clear() {
        appSession.clear();
    }

    public static final class Token {
        public final String accessToken;

        public Token(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }
}

package repository;

import com.cynotia.data.model.auth.UserAuthInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.session.AppSession;
import io.reactivex.Observable;
import jq.h_2;

/** The signed-in user as the session holds it (an empty user when no one is signed in). */
@Singleton
public class UserStore {

    public final AppSession appSession;

    @Inject
    public UserStore(AppSession appSession) {
        this.appSession = appSession;
    }

    public UserAuthInfo getCurrentUser() {
        return appSession.getAuth();
    }

    /** Emits the user held at subscription time. */
    public h_2<UserAuthInfo> getUser() {
        return new h_2<>(Observable.fromCallable(appSession::getAuth));
    }
}

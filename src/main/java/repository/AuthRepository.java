/*
 * Forwards sign-in and registration to the back-end service and returns the service's result as it
 * is.
 */
package repository;

import com.cynotia.data.model.auth.UserAuthInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

import jq.h_2;
import network.ApiService;

/** Sign-in and registration, and the account calls of the signed-in user. */
@Singleton
public class AuthRepository {

    public final ApiService api;
    public final ApiService apiService;

    @Inject
    public AuthRepository(ApiService api) {
        this.api = api;
        // Both fields refer to the same service, so callers may use either name.
        this.apiService = api;
    }

    public h_2<UserAuthInfo> login(String email, String password) {
        return api.login(email, password);
    }

    public h_2<UserAuthInfo> register(String email, String password, String name) {
        // The arguments keep their order: email, password, then name.
        return api.register(email, password, name);
    }
}

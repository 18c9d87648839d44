// Stand-in for Facebook Login: logging in completes for the account the caller gives (setAccount);
// with no account given the login is cancelled. logOut clears the token.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;
    private String accountUserId;

    public static LoginManager getInstance() { return INSTANCE; }

    /** The account the next login signs in (the stand-in's way of picking an account). */
    public void setAccount(String userId) { accountUserId = userId; }

    public void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> callback) { this.callback = callback; }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (accountUserId == null || accountUserId.isEmpty()) {
                callback.onCancel();
                return;
            }
            AccessToken token = new AccessToken("fb-token-" + accountUserId, accountUserId);
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        });
    }

    public void logOut() { AccessToken.setCurrentAccessToken(null); }
}

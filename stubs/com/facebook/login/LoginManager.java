// Stand-in for Facebook Login: logging in starts the Facebook app's account screen (an intent for another app) for
// a result, as the SDK does; the registered callback gets that answer through CallbackManager.onActivityResult.
// RESULT_OK with an "email" extra (and "displayName") signs that account in, anything else cancels. logOut clears the token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    /** The SDK's request code for login (CallbackManagerImpl.RequestCodeOffset.Login). */
    public static final int REQUEST_CODE = 0xface;
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() { return INSTANCE; }

    public void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> callback) { this.callback = callback; }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent().setClassName("com.facebook.katana", "com.facebook.katana.ProxyAuth")
                .putExtra("scope", TextUtils.join(",", permissions)), REQUEST_CODE);
    }

    /** The account screen's answer. */
    public boolean onActivityResult(int resultCode, Intent data) {
        if (callback == null) return false;
        String email = data == null ? null : data.getStringExtra("email");
        if (resultCode != Activity.RESULT_OK || email == null || email.isEmpty()) {
            callback.onCancel();
            return true;
        }
        String userId = Integer.toString(email.hashCode() & 0x7fffffff);
        AccessToken token = new AccessToken("fb-token-" + userId, userId);
        AccessToken.setCurrentAccessToken(token);
        callback.onSuccess(new LoginResult(token, new AuthenticationToken(email, data.getStringExtra("displayName"))));
        return true;
    }

    public void logOut() { AccessToken.setCurrentAccessToken(null); }
}

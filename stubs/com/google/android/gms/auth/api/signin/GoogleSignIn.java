// Stand-in for Google Sign-In: completes sign-in for the account named in the result intent's extras
// ("email", optional "displayName"); without an e-mail it fails.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static GoogleSignInAccount signedIn;

    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) { return new GoogleSignInClient(activity); }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) { return new GoogleSignInClient(context); }

    /**
     * Held only in memory here, so it is null after a restart; the SDK keeps it stored.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) { return signedIn; }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra("email");
        if (email == null || email.isEmpty()) return Tasks.forException(new ApiException(12501, "Sign-in cancelled"));
        String name = data.getStringExtra("displayName");
        signedIn = new GoogleSignInAccount("google:" + email, email, name, "token:" + email);
        return Tasks.forResult(signedIn);
    }
}

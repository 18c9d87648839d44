// Stand-in for the Google Sign-In client: the sign-in intent starts Play services' account screen (an intent for
// another app); its result's extras ("email", "displayName") are the account GoogleSignIn.getSignedInAccountFromIntent signs in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;

    GoogleSignInClient(Context context) { this.context = context; }

    public Intent getSignInIntent() { return new Intent(ACTION_SIGN_IN).setPackage("com.google.android.gms"); }

    public Task<Void> signOut() {
        GoogleSignIn.signedIn = null;
        return Tasks.forResult(null);
    }
}

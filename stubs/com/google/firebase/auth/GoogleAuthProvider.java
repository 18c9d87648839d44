// Stand-in for Firebase's Google credential provider.
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    private GoogleAuthProvider() {}

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential("google.com", new FirebaseUser("google:" + idToken, null, null, null));
    }
}

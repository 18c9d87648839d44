// Stand-in for Firebase's Facebook credential provider.
package com.google.firebase.auth;

public final class FacebookAuthProvider {
    private FacebookAuthProvider() {}

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com", new FirebaseUser("facebook:" + accessToken, null, null, null));
    }
}

// Stand-in for a Firebase credential: the provider and the account it signs in.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final FirebaseUser user;

    AuthCredential(String provider, FirebaseUser user) {
        this.provider = provider;
        this.user = user;
    }

    public String getProvider() { return provider; }
}

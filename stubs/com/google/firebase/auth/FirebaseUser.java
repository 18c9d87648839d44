// Stand-in for a Firebase signed-in user.
package com.google.firebase.auth;

/**
 * Concrete here and built from four values; Firebase's own FirebaseUser is abstract.
 */
public class FirebaseUser {
    private final String uid;
    private final String phoneNumber;
    private final String email;
    private final String displayName;

    public FirebaseUser(String uid, String phoneNumber, String email, String displayName) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.displayName = displayName;
    }

    public String getUid() { return uid; }

    public String getPhoneNumber() { return phoneNumber; }

    public String getEmail() { return email; }

    public String getDisplayName() { return displayName; }
}

// Stand-in for Firebase Installations: b() makes sure an installation id exists.
package com.google.firebase.installations;

import java.util.UUID;

public class FirebaseInstallations {
    private String id;

    public static FirebaseInstallations getInstance() { return new FirebaseInstallations(); }

    public synchronized void b() {
        if (id == null) id = UUID.randomUUID().toString();
    }

    public synchronized String getId() {
        b();
        return id;
    }
}

// Stand-in for FirebaseApp: d() is the default app, b(Class) hands out its components.
package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    public static FirebaseApp d() { return DEFAULT; }

    public static FirebaseApp getInstance() { return DEFAULT; }

    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> type) {
        if (type == RemoteConfigComponent.class) return (T) RemoteConfigComponent.INSTANCE;
        throw new IllegalArgumentException("No stand-in component " + type.getName());
    }
}

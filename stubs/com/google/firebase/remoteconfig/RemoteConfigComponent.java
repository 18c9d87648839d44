// Stand-in for Remote Config's component: c() is the default FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    public static final RemoteConfigComponent INSTANCE = new RemoteConfigComponent();

    public FirebaseRemoteConfig c() { return FirebaseRemoteConfig.getInstance(); }
}

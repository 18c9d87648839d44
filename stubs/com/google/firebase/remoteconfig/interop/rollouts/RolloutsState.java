// Stand-in for Remote Config's rollouts state.
package com.google.firebase.remoteconfig.interop.rollouts;

public class RolloutsState {
}

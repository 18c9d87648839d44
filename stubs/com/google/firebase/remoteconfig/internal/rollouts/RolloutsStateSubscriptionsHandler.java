// Stand-in for Remote Config's rollouts subscriptions (a = state factory, b = executor, c = subscribers).
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public class RolloutsStateSubscriptionsHandler {
    public static class StateFactory {
        public RolloutsState a(ConfigContainer container) throws FirebaseRemoteConfigException { return new RolloutsState(); }
    }

    public final StateFactory a = new StateFactory();
    public final Executor b = Runnable::run;
    public final Set<RolloutsStateSubscriber> c = new CopyOnWriteArraySet<>();
}

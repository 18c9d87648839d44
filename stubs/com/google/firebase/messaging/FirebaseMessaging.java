// Stand-in for Firebase Messaging: i is the topics task that subscribe (g_2) and unsubscribe (i_2) follow.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FirebaseMessaging {
    public static final String DEFAULT_TOPIC = "all";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    final Set<String> topics = new CopyOnWriteArraySet<>();
    public final Task<FirebaseMessaging> i = Tasks.forResult(this);

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    public Set<String> getTopics() { return topics; }
}

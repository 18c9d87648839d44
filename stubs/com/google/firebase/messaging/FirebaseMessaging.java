// Stand-in for Firebase Messaging: i is the topics task that subscribe (g_2) and unsubscribe (i_2) follow; an install
// starts subscribed to the app's topic (the Push switch's default is on). deliver(context, data) is a message sent to
// that topic: while the app is subscribed, its MESSAGING_EVENT service is started with the data.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FirebaseMessaging {
    public static final String DEFAULT_TOPIC = "all";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    final Set<String> topics = new CopyOnWriteArraySet<>(Set.of(DEFAULT_TOPIC));
    public final Task<FirebaseMessaging> i = Tasks.forResult(this);

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    public Set<String> getTopics() { return topics; }

    public static void deliver(Context context, Map<String, String> data) {
        if (!INSTANCE.topics.contains(DEFAULT_TOPIC)) return;
        Intent intent = new Intent(FirebaseMessagingService.ACTION).setPackage(context.getPackageName());
        for (ResolveInfo service : context.getPackageManager().queryIntentServices(intent, 0)) {
            Intent message = new Intent(intent).setClassName(context, service.serviceInfo.name);
            data.forEach(message::putExtra);
            context.startService(message);
        }
    }
}

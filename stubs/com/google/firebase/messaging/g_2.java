// Stand-in for Firebase Messaging's subscribe-to-topic step (obfuscated g_2).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class g_2 implements SuccessContinuation<FirebaseMessaging, Void> {
    @Override
    public Task<Void> then(FirebaseMessaging messaging) {
        messaging.topics.add(FirebaseMessaging.DEFAULT_TOPIC);
        return Tasks.forResult(null);
    }
}

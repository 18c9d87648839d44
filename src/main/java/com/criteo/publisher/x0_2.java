/*
 * Logs whether the application's remote config fetch succeeded once the task completes.
 */
package com.criteo.publisher;

import com.cynotia.EasyPlexApp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Completion listener of the application's remote config fetch. */
public final class x0_2 implements OnCompleteListener<Boolean> {
    public final EasyPlexApp app;

    public x0_2(EasyPlexApp app) {
        this.app = app;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // A failed fetch is only logged as false here; nothing retries or falls back.
        nz.a_2.a.f("Remote config fetched: " + task.isSuccessful());
    }
}

// Stand-in for Remote Config's cache client (c = the cached task, b = its storage).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigCacheClient {
    public static class Storage {
        public void a() {}
    }

    public Task<ConfigContainer> c;
    public final Storage b = new Storage();
}

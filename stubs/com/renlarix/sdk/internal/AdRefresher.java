// Compile-only stand-in for an SDK internal (com.renlarix.sdk.internal.AdRefresher) that only the library branches of merged classes reach.
package com.renlarix.sdk.internal;

public class AdRefresher {
    public interface Listener {
        void onAdRefresh();
    }
}

// Compile-only stand-in for datatransport transport-runtime's SynchronizationGuard (not in the build's offline
// repository), which only the library branch of the merged app.listeners.MultiCallback names.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    <T> T runCriticalSection(CriticalSection<T> criticalSection);

    interface CriticalSection<T> {
        T execute();
    }
}

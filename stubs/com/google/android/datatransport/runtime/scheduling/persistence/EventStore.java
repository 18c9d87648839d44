// Compile-only stand-in for datatransport transport-runtime's EventStore (not in the build's offline repository);
// H is the shrunk name under which the merged app.listeners.MultiCallback calls one of its queries.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    Object H();
}

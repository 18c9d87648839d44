// Compile-only stand-in for a Sentry internal under its shrunk name (the scope callback); only the library branch of a merged class reaches it.
package io.sentry;

public final class a2_2 {
    public interface c_2 {
        void a(n0_2 scope);
    }
}

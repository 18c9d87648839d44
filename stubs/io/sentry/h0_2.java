// Compile-only stand-in for a Sentry internal under its shrunk name (a transaction); only the library branch of a merged class reaches it.
package io.sentry;

public class h0_2 {
    public void g() {
    }
}

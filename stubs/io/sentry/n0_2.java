// Compile-only stand-in for a Sentry internal under its shrunk name (the scope); only the library branch of a merged class reaches it.
package io.sentry;

public class n0_2 {
}

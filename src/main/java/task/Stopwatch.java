/*
 * Holds a single mutable long, _elapsed, starting at zero.
 */
package task;

public final class Stopwatch {
    public long _elapsed;
}

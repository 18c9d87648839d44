// Compile-only stand-in for a Stripe SDK internal (the analytics request executor, renamed) that only the
// Stripe customer-sheet code in app/selmenix reaches. Nothing is sent.
package networking

interface AnalyticsRequestExecutor {
    fun executeAsync(request: Any?)
}

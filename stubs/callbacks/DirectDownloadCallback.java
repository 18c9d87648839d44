// Compile-only stand-in for a Stripe SDK internal (callbacks.DirectDownloadCallback, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package callbacks;

public class DirectDownloadCallback {
}

// Compile-only stand-in for a Stripe SDK internal (coroutines.AdsLoader2, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package coroutines;

public class AdsLoader2 {
}

// Compile-only stand-in for a Stripe SDK internal (keys.PublishableKeySource, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package keys;

public class PublishableKeySource {
}

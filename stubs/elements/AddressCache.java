// Compile-only stand-in for a Stripe SDK internal (elements.AddressCache, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package elements;

public class AddressCache {
}

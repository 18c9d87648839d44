// Compile-only stand-in for a Stripe SDK internal (stores.StoreModule, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package stores;

public class StoreModule {
}

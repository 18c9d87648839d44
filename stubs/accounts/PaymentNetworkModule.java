// Compile-only stand-in for a Stripe SDK internal (accounts.PaymentNetworkModule, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package accounts;

public class PaymentNetworkModule {
    public PaymentNetworkModule(Object... args) {
    }
}

// Compile-only stand-in for a Stripe SDK internal (accounts.LinkAccountManager, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package accounts;

public class LinkAccountManager {
    public LinkAccountManager(Object... args) {
    }
}

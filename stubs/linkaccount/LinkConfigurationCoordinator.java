// Compile-only stand-in for a Stripe SDK internal (linkaccount.LinkConfigurationCoordinator, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package linkaccount;

public class LinkConfigurationCoordinator {
    public LinkConfigurationCoordinator(Object... args) {
    }
}

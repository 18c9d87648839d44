// Compile-only stand-in for a Stripe SDK internal (lpm.LinkAccountStatusFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package lpm;

public class LinkAccountStatusFactory {
    public LinkAccountStatusFactory(Object... args) {
    }
}

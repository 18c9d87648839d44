// Compile-only stand-in for a Stripe SDK internal (linkstate.LinkStateFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package linkstate;

public class LinkStateFactory {
    public LinkStateFactory(Object... args) {
    }
}

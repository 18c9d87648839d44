// Compile-only stand-in for a Stripe SDK internal (linkinteraction.LinkInteractor, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package linkinteraction;

public class LinkInteractor {
    public LinkInteractor(Object... args) {
    }
}

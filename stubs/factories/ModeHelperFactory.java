// Compile-only stand-in for a Stripe SDK internal (factories.ModeHelperFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package factories;

public class ModeHelperFactory {
    public ModeHelperFactory(Object... args) {
    }
}

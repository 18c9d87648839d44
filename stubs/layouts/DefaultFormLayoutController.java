// Compile-only stand-in for a Stripe SDK internal (layouts.DefaultFormLayoutController, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package layouts;

public class DefaultFormLayoutController {
    public static final class Factory {
        public static final Factory INSTANCE = new Factory();
    }
}

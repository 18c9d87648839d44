// Compile-only stand-in for a Stripe SDK internal (constants.SheetConstant, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package constants;

public class SheetConstant {
    public static final class Holder {
        public static final SheetConstant INSTANCE = new SheetConstant();
    }
}

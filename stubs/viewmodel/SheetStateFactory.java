// Compile-only stand-in for a Stripe SDK internal (viewmodel.SheetStateFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package viewmodel;

public class SheetStateFactory {
    public SheetStateFactory(Object... args) {
    }
}

// Compile-only stand-in for a Stripe SDK internal (loaders.PaymentSheetStateFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package loaders;

public class PaymentSheetStateFactory implements app.ui.listeners.Factory<Object> {
    @Override
    public Object get() {
        return null;
    }

    public PaymentSheetStateFactory(Object... args) {
    }
}

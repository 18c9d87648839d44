// Compile-only stand-in for a Stripe SDK internal (lpm.PaymentSelectionHolderFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package lpm;

public class PaymentSelectionHolderFactory implements app.ui.listeners.Factory<Object> {
    @Override
    public Object get() {
        return null;
    }

    public PaymentSelectionHolderFactory(Object... args) {
    }
}

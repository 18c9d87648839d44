// Compile-only stand-in for a Stripe SDK internal (viewmodel.SheetViewModelFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package viewmodel;

public class SheetViewModelFactory implements app.ui.listeners.Factory<Object> {
    @Override
    public Object get() {
        return null;
    }

    public SheetViewModelFactory(Object... args) {
    }
}

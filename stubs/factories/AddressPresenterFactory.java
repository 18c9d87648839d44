// Compile-only stand-in for a Stripe SDK internal (factories.AddressPresenterFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package factories;

public class AddressPresenterFactory implements app.ui.listeners.Factory<Object> {
    @Override
    public Object get() {
        return null;
    }

    public AddressPresenterFactory(Object... args) {
    }
}

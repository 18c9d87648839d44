// Compile-only stand-in for a Stripe SDK internal (injection.AddressFieldsFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package injection;

import app.ui.listeners.Factory;

public class AddressFieldsFactory implements Factory<Object> {
    public AddressFieldsFactory(Object... args) {
    }

    @Override
    public Object get() {
        return null;
    }
}

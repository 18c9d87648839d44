// Compile-only stand-in for a Stripe SDK internal (addresses.AddressRepositoryFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package addresses;

public class AddressRepositoryFactory implements app.ui.listeners.Factory<Object> {
    @Override
    public Object get() {
        return null;
    }

    public AddressRepositoryFactory(Object... args) {
    }
}

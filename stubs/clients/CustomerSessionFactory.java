// Compile-only stand-in for a Stripe SDK internal (clients.CustomerSessionFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package clients;

public class CustomerSessionFactory implements app.ui.listeners.Factory<Object> {
    @Override
    public Object get() {
        return null;
    }

    public CustomerSessionFactory(Object... args) {
    }
}

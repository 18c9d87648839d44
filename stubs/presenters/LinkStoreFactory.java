// Compile-only stand-in for a Stripe SDK internal (presenters.LinkStoreFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package presenters;

public class LinkStoreFactory implements app.ui.listeners.Factory<Object> {
    @Override
    public Object get() {
        return null;
    }

    public LinkStoreFactory(Object... args) {
    }
}

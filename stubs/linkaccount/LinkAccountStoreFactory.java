// Compile-only stand-in for a Stripe SDK internal (linkaccount.LinkAccountStoreFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package linkaccount;

public class LinkAccountStoreFactory implements app.ui.listeners.Factory<Object> {
    @Override
    public Object get() {
        return null;
    }

    public LinkAccountStoreFactory(Object... args) {
    }
}

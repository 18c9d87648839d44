// Compile-only stand-in for a Stripe SDK internal (linkstate.LinkDataFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package linkstate;

public class LinkDataFactory implements app.ui.listeners.Factory<Object> {
    @Override
    public Object get() {
        return null;
    }

    public LinkDataFactory(Object... args) {
    }
}

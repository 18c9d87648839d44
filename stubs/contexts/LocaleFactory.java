// Compile-only stand-in for a Stripe SDK internal (contexts.LocaleFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package contexts;

public class LocaleFactory implements app.ui.listeners.Factory<Object> {
    @Override
    public Object get() {
        return null;
    }

    public LocaleFactory(Object... args) {
    }
}

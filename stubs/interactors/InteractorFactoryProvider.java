// Compile-only stand-in for a Stripe SDK internal (interactors.InteractorFactoryProvider, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package interactors;

public class InteractorFactoryProvider implements app.ui.listeners.Factory<Object> {
    @Override
    public Object get() {
        return null;
    }

    public InteractorFactoryProvider(Object... args) {
    }
}

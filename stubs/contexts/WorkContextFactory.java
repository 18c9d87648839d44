// Compile-only stand-in for a Stripe SDK internal (contexts.WorkContextFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package contexts;

public class WorkContextFactory implements app.ui.listeners.Factory<Object> {
    @Override
    public Object get() {
        return null;
    }

    public WorkContextFactory(Object... args) {
    }
}

// Compile-only stand-in for a Stripe SDK internal (resources.ResourcesFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package resources;

public class ResourcesFactory implements app.ui.listeners.Factory<Object> {
    @Override
    public Object get() {
        return null;
    }

    public ResourcesFactory(Object... args) {
    }
}

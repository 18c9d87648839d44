// Compile-only stand-in for a Stripe SDK internal (lpm.LpmRepositoryFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package lpm;

public class LpmRepositoryFactory implements app.ui.listeners.Factory<Object> {
    @Override
    public Object get() {
        return null;
    }

    public LpmRepositoryFactory(Object... args) {
    }
}

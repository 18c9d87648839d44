// Compile-only stand-in for a Stripe SDK internal (repositories.StripeRepositoryFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package repositories;

public class StripeRepositoryFactory implements app.ui.listeners.Factory<Object> {
    @Override
    public Object get() {
        return null;
    }

    public StripeRepositoryFactory(Object... args) {
    }
}

// Compile-only stand-in for a Stripe SDK internal (factories.CustomerRepositoryFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package factories;

public class CustomerRepositoryFactory {
    public CustomerRepositoryFactory(Object... args) {
    }
}

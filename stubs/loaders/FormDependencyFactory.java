// Compile-only stand-in for a Stripe SDK internal (loaders.FormDependencyFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package loaders;

public class FormDependencyFactory {
    public FormDependencyFactory(Object... args) {
    }
}

// Compile-only stand-in for a Stripe SDK internal (registry.RegistryModule, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package registry;

public class RegistryModule {
}

// Compile-only stand-in for a Stripe SDK internal (modules.DispatcherModule, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package modules;

public class DispatcherModule {
}

// Compile-only stand-in for a Stripe SDK internal (core.CoreModule, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package core;

public class CoreModule {
}

// Compile-only stand-in for a Stripe SDK internal (linkflow.InteractorFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package linkflow;

public class InteractorFactory {
}

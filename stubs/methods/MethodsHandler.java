// Compile-only stand-in for a Stripe SDK internal (methods.MethodsHandler, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package methods;

public class MethodsHandler {
    public MethodsHandler(Object... args) {
    }
}

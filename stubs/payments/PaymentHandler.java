// Compile-only stand-in for a Stripe SDK internal (payments.PaymentHandler, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package payments;

public class PaymentHandler {
    public PaymentHandler(Object... args) {
    }
}

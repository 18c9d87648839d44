// Compile-only stand-in for a Stripe SDK internal (paymentoptions.PaymentOptionsFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package paymentoptions;

public class PaymentOptionsFactory {
    public PaymentOptionsFactory(Object... args) {
    }
}

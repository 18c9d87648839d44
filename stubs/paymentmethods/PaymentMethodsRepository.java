// Compile-only stand-in for a Stripe SDK internal (paymentmethods.PaymentMethodsRepository, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package paymentmethods;

public class PaymentMethodsRepository {
}

// Compile-only stand-in for a Stripe SDK internal (customers.CustomerSession, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package customers;

public class CustomerSession {
}

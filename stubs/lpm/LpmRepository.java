// Compile-only stand-in for a Stripe SDK internal (lpm.LpmRepository, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package lpm;

public class LpmRepository {
}

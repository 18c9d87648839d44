// Compile-only stand-in for a Stripe SDK internal (helpers.AppHelper, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package helpers;

public class AppHelper {
}

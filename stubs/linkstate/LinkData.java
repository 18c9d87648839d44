// Compile-only stand-in for a Stripe SDK internal (linkstate.LinkData, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package linkstate;

public class LinkData {
}

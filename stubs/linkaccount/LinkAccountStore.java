// Compile-only stand-in for a Stripe SDK internal (linkaccount.LinkAccountStore, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package linkaccount;

public class LinkAccountStore {
}

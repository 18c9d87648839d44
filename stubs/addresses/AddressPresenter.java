// Compile-only stand-in for a Stripe SDK internal (addresses.AddressPresenter, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package addresses;

public class AddressPresenter {
}

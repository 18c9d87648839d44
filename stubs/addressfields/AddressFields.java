// Compile-only stand-in for a Stripe SDK internal (addressfields.AddressFields, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package addressfields;

public class AddressFields {
}

// Compile-only stand-in for a Stripe SDK internal (formhelpers.FormHelper, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package formhelpers;

public class FormHelper {
    public FormHelper(Object... args) {
    }
}

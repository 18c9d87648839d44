// Compile-only stand-in for a Stripe SDK internal (forms.FormViewModel, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package forms;

public class FormViewModel {
    public FormViewModel(Object... args) {
    }
}

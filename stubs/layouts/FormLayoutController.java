// Compile-only stand-in for a Stripe SDK internal (layouts.FormLayoutController, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package layouts;

public class FormLayoutController {
    public static class Factory {
    }
}

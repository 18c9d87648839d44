// Compile-only stand-in for a Stripe SDK internal (selection.SelectionHandler, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package selection;

public class SelectionHandler {
    public SelectionHandler(Object... args) {
    }
}

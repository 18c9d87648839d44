// Compile-only stand-in for a Stripe SDK internal (presenters.LinkPresenter, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package presenters;

public class LinkPresenter {
}

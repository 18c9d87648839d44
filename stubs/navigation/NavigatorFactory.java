// Compile-only stand-in for a Stripe SDK internal (navigation.NavigatorFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package navigation;

public class NavigatorFactory {
    public NavigatorFactory(Object... args) {
    }
}

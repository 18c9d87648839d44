// Compile-only stand-in for a Stripe SDK internal (navigation.NavigatorHolder, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package navigation;

public class NavigatorHolder {
    public NavigatorHolder(Object... args) {
    }
}

// Compile-only stand-in for a Stripe SDK internal (navigation.ResultNavigator, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package navigation;

public class ResultNavigator {
    public ResultNavigator(Object... args) {
    }
}

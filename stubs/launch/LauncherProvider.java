// Compile-only stand-in for a Stripe SDK internal (launch.LauncherProvider, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package launch;

public class LauncherProvider {
    public LauncherProvider(Object... args) {
    }
}

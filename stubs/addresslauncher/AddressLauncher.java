// Compile-only stand-in for a Stripe SDK internal (addresslauncher.AddressLauncher, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package addresslauncher;

public class AddressLauncher {
    public static class Configuration {
    }
}

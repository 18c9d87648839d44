// Compile-only stand-in for a Stripe SDK internal (settings.SettingsProvider, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package settings;

public class SettingsProvider {
    public SettingsProvider(Object... args) {
    }
}

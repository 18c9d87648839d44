// Compile-only stand-in for a Stripe SDK internal (options.Mode, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package options;

public class Mode {
    public enum Choice { ENABLED, DISABLED }
}

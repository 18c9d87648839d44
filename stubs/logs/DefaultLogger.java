// Compile-only stand-in for a Stripe SDK internal (logs.DefaultLogger, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package logs;

public class DefaultLogger {
    public static DefaultLogger INSTANCE;
}

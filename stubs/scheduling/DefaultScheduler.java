// Compile-only stand-in for a Stripe SDK internal (scheduling.DefaultScheduler, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package scheduling;

public class DefaultScheduler {
}

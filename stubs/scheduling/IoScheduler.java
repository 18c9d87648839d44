// Compile-only stand-in for a Stripe SDK internal (scheduling.IoScheduler, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package scheduling;

public class IoScheduler {
}

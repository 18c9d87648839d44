// Compile-only stand-in for a Stripe SDK internal (injection.EventReporterModeModule, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package injection;

public class EventReporterModeModule {
}

// Compile-only stand-in for a Stripe SDK internal (analytics.AnalyticsRepository, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package analytics;

public class AnalyticsRepository {
}

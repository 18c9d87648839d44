// Compile-only stand-in for a Stripe SDK internal (repository.StripeRepository, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package repository;

public class StripeRepository {
}

// Compile-only stand-in for a Stripe SDK internal (state.StoreState, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package state;

public class StoreState {
}

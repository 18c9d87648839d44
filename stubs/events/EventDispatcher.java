// Compile-only stand-in for a Stripe SDK internal (events.EventDispatcher, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package events;

public class EventDispatcher {
    public EventDispatcher(Object... args) {
    }
}

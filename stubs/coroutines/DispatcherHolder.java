// Compile-only stand-in for a Stripe SDK internal (coroutines.DispatcherHolder, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package coroutines;

public class DispatcherHolder {
    public static scheduling.DefaultScheduler defaultDispatcher;

    public static scheduling.IoScheduler ioDispatcher;
}

// Compile-only stand-in for a Stripe SDK internal (dispatch.MainDispatcherHolder, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package dispatch;

public class MainDispatcherHolder {
    public static coroutines.AdsLoader2 dispatcher;
}

// Compile-only stand-in for a Stripe SDK internal (clients.HttpClientFactory, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package clients;

public class HttpClientFactory {
    public HttpClientFactory(Object... args) {
    }
}

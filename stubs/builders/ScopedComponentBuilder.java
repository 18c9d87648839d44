// Compile-only stand-in for a Stripe SDK internal (builders.ScopedComponentBuilder, a renamed PaymentSheet/Link/address component piece) that only the Stripe graph in injection/ and app/selmenix reaches.
package builders;

public interface ScopedComponentBuilder {
    ScopedComponentBuilder setCoroutineScope(app.viewmodel.CloseableCoroutineScope coroutineScope);
}

// Stand-in for the Dagger runtime piece the Stripe graph (injection/, app/selmenix) uses under this renamed name (a caching provider, like DoubleCheck).
package app.ui.listeners;

public final class ProviderCache {
    private ProviderCache() {}

    @SuppressWarnings("rawtypes")
    public static <T> ValueProvider<T> wrap(javax.inject.Provider delegate) { return CachingProvider.wrap(delegate); }
}

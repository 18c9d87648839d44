<<<<<<< ours
// Stands in for Dagger's DoubleCheck under an invented name: wrap gives a provider that makes its value once.
package app.ui.listeners;

import dagger.internal.DoubleCheck;

public final class ProviderCache {
    public static <T> Provider<T> wrap(javax.inject.Provider<T> provider) {
        javax.inject.Provider<T> once = DoubleCheck.provider(provider);
        return once::get;
    }
}
|||||||
=======
// Stand-in for the Dagger runtime piece the Stripe graph (injection/, app/selmenix) uses under this renamed name (a caching provider, like DoubleCheck).
package app.ui.listeners;

public final class ProviderCache {
    private ProviderCache() {}

    @SuppressWarnings("rawtypes")
    public static <T> ValueProvider<T> wrap(javax.inject.Provider delegate) { return CachingProvider.wrap(delegate); }
}
>>>>>>> theirs

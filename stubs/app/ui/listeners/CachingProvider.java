// Stands in for Dagger's DoubleCheck under an invented name: wrap gives a provider that makes its value once.
package app.ui.listeners;

import dagger.internal.DoubleCheck;

public final class CachingProvider {
    public static <T> Provider<T> wrap(javax.inject.Provider<T> provider) {
        javax.inject.Provider<T> once = DoubleCheck.provider(provider);
        return once::get;
    }
}

// Stand-in for the Dagger runtime piece the Stripe graph (injection/, app/selmenix) uses under this renamed name (a caching provider, like DoubleCheck).
package app.ui.listeners;

public final class CachingProvider<T> implements ValueProvider<T> {
    private static final Object UNSET = new Object();
    private final javax.inject.Provider<T> delegate;
    private volatile Object instance = UNSET;

    private CachingProvider(javax.inject.Provider<T> delegate) { this.delegate = delegate; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> ValueProvider<T> wrap(javax.inject.Provider delegate) {
        return delegate instanceof CachingProvider ? (CachingProvider<T>) delegate : new CachingProvider<T>(delegate);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                }
            }
        }
        return (T) result;
    }
}

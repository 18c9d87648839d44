// Stand-in for the Dagger runtime piece the Stripe graph (injection/, app/selmenix) uses under this renamed name (an instance factory).
package app.ui.listeners;

public final class InstanceProvider<T> implements Factory<T> {
    private final T instance;

    private InstanceProvider(T instance) { this.instance = instance; }

    public static <T> InstanceProvider<T> of(T instance) {
        if (instance == null) throw new NullPointerException("instance cannot be null");
        return new InstanceProvider<>(instance);
    }

    @Override
    public T get() { return instance; }
}

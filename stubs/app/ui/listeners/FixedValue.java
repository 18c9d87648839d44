// Stands in for Dagger's InstanceFactory under an invented name.
package app.ui.listeners;

public final class FixedValue<T> implements Factory<T> {
    public static final FixedValue<Object> EMPTY = new FixedValue<>(null);

    private final T instance;

    private FixedValue(T instance) {
        this.instance = instance;
    }

    public static <T> FixedValue<T> of(T instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new FixedValue<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}

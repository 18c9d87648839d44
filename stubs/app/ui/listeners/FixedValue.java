// Stand-in for the Dagger runtime piece the Stripe graph (injection/, app/selmenix) uses under this renamed name (an optional value factory).
package app.ui.listeners;

public final class FixedValue<T> implements ValueFactory<T> {
    @SuppressWarnings("rawtypes")
    public static final FixedValue EMPTY = new FixedValue<>(null);

    private final T value;

    public FixedValue(T value) { this.value = value; }

    public static <T> FixedValue<T> of(T value) { return new FixedValue<>(value); }

    @Override
    public T get() { return value; }
}

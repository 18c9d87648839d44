// Stand-in for the Dagger runtime piece the Stripe graph (injection/, app/selmenix) uses under this renamed name (preconditions).
package checks;

public final class Checks {
    private Checks() {}

    public static <T> T requireProvided(T value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    public static <T> void requireBuilderValue(Class<T> type, T value) {
        if (value == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
}

// Stand-in for the Dagger runtime piece the Stripe graph (injection/, app/selmenix) uses under this renamed name (preconditions).
package inject;

public final class DependencyChecks {
    private DependencyChecks() {}

    public static <T> T checkProvided(T value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    public static <T> void checkBuilderValue(Class<T> type, T value) {
        if (value == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
}

// Stand-in for the Dagger runtime piece the Stripe graph (injection/, app/selmenix) uses under this renamed name (a set builder).
package sets;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetBuilder {
    private SetBuilder() {}

    @SafeVarargs
    public static <T> Set<T> setOf(T... values) {
        Set<T> set = new LinkedHashSet<>();
        Collections.addAll(set, values);
        return Collections.unmodifiableSet(set);
    }
}

/*
 * Factory whose get builds a new one-element set containing "PaymentSheet" with SetBuilder.setOf,
 * passes it through Checks.requireProvided and returns it; PaymentSheetComponentImpl wraps
 * Holder.INSTANCE as allowedCountriesProvider.
 */
package injection;

import checks.Checks;

import app.ui.listeners.Factory;

import java.util.Set;

import sets.SetBuilder;

public final class PaymentSheetNamesProvider implements Factory {
    public static final class Holder {
        public static final PaymentSheetNamesProvider INSTANCE;

        static {
            INSTANCE = new PaymentSheetNamesProvider();
        }
    }

    @Override
    public final Object get() {
        final Set<String> names = SetBuilder.setOf("PaymentSheet");
        Checks.requireProvided(names);
        return names;
    }
}

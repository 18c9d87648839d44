/*
 * Factory that returns Boolean.FALSE on every get; both component classes feed it to
 * StripeRepositoryFactory as their isEnabledProvider.
 */
package injection;

import app.ui.listeners.Factory;

public final class FalseProvider implements Factory {
    public static final class Holder {
        public static final FalseProvider INSTANCE;

        static {
            INSTANCE = new FalseProvider();
        }
    }

    @Override
    public final Object get() {
        return Boolean.FALSE;
    }
}

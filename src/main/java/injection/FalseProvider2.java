/*
 * Factory that returns Boolean.FALSE on every get; PaymentSheetComponentImpl wraps its
 * Holder.INSTANCE as booleanFlagProvider, separately from FalseProvider.
 */
package injection;

import app.ui.listeners.Factory;

public final class FalseProvider2 implements Factory {
    public static final class Holder {
        public static final FalseProvider2 INSTANCE;

        static {
            INSTANCE = new FalseProvider2();
        }
    }

    @Override
    public final Object get() {
        return Boolean.FALSE;
    }
}

/*
 * Factory whose get returns the static field a of the bacs r_2 class on each call;
 * PaymentSheetComponentImpl wraps Holder.INSTANCE as its bacs provider.
 */
package injection;

import app.ui.listeners.Factory;

public final class BacsResultProvider implements Factory {
    public static final class Holder {
        public static final BacsResultProvider INSTANCE;

        static {
            INSTANCE = new BacsResultProvider();
        }
    }

    @Override
    public final Object get() {
        return com.stripe.android.paymentsheet.paymentdatacollection.bacs.r_2.a;
    }
}

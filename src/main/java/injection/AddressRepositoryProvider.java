/*
 * Factory whose get returns DefaultFormLayoutController.Factory.INSTANCE on every call;
 * PaymentSheetComponentImpl wraps Holder.INSTANCE as its form layout provider.
 */
package injection;

import app.ui.listeners.Factory;

import layouts.DefaultFormLayoutController;

public final class AddressRepositoryProvider implements Factory {
    public static final class Holder {
        public static final AddressRepositoryProvider INSTANCE;

        static {
            INSTANCE = new AddressRepositoryProvider();
        }
    }

    @Override
    public final Object get() {
        return DefaultFormLayoutController.Factory.INSTANCE;
    }
}

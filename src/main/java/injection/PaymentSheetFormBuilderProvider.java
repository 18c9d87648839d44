/*
 * Provider that returns a new PaymentSheetFormComponentBuilder bound to the parent's self
 * reference on every get, so no builder is shared between callers.
 */
package injection;

import app.ui.listeners.Provider;

public final class PaymentSheetFormBuilderProvider implements Provider {
    public final PaymentSheetComponentImpl parent;

    public PaymentSheetFormBuilderProvider(final PaymentSheetComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return new PaymentSheetFormComponentBuilder(this.parent.self);
    }
}

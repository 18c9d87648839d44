/*
 * Provider that returns a new PaymentSheetLinkCoordinatorBuilder bound to the parent's self
 * reference on every get; PaymentSheetComponentImpl passes it to its payment selection factory.
 */
package injection;

import app.ui.listeners.Provider;

public final class PaymentSheetLinkCoordinatorBuilderProvider implements Provider {
    public final PaymentSheetComponentImpl parent;

    public PaymentSheetLinkCoordinatorBuilderProvider(final PaymentSheetComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return new PaymentSheetLinkCoordinatorBuilder(this.parent.self);
    }
}

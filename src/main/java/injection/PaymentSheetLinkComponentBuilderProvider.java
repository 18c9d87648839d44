/*
 * Provider that returns a new PaymentSheetLinkComponentBuilder bound to the parent's self
 * reference on every get; PaymentSheetComponentImpl passes it to its LpmRepositoryFactory.
 */
package injection;

import app.ui.listeners.Provider;

public final class PaymentSheetLinkComponentBuilderProvider implements Provider {
    public final PaymentSheetComponentImpl parent;

    public PaymentSheetLinkComponentBuilderProvider(final PaymentSheetComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return new PaymentSheetLinkComponentBuilder(this.parent.self);
    }
}

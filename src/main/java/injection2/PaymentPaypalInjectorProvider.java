/*
 * Each get call returns a new PaymentPaypalInjectorFactory over component.root, not over the
 * component field itself.
 */
package injection2;

import hp.i_2;

public final class PaymentPaypalInjectorProvider implements i_2<Object> {
    public final CommentFragment component;

    public PaymentPaypalInjectorProvider(CommentFragment component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PaymentPaypalInjectorFactory(component.root);
    }
}

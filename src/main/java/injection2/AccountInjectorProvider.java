/*
 * Each get call returns a fresh AccountInjectorFactory bound to component.root, not to the
 * component held here.
 */
package injection2;

import hp.i_2;

public final class AccountInjectorProvider implements i_2<Object> {
    public final CommentFragment component;

    public AccountInjectorProvider(CommentFragment component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AccountInjectorFactory(component.root);
    }
}

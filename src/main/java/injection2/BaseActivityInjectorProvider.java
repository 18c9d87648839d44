/*
 * Each get call returns a new BaseActivityInjectorFactory over component.root with kind 0, so it
 * always targets BaseActivity.
 */
package injection2;

import hp.i_2;

public final class BaseActivityInjectorProvider implements i_2<Object> {
    public final CommentFragment component;

    public BaseActivityInjectorProvider(CommentFragment component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new BaseActivityInjectorFactory(component.root, 0);
    }
}

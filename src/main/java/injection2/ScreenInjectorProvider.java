/*
 * Each get call produces a new ScreenInjectorFactory bound to component.root rather than to this
 * object's component.
 */
package injection2;

import hp.i_2;

public final class ScreenInjectorProvider implements i_2<Object> {
    public final CommentFragment component;

    public ScreenInjectorProvider(CommentFragment component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ScreenInjectorFactory(component.root);
    }
}

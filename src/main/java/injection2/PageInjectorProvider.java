/*
 * Each get call returns a new PageInjectorFactory bound to component.root instead of the component
 * stored here.
 */
package injection2;

import hp.i_2;

public final class PageInjectorProvider implements i_2<Object> {
    public final CommentFragment component;

    public PageInjectorProvider(CommentFragment component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PageInjectorFactory(component.root);
    }
}

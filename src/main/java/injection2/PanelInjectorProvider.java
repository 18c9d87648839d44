/*
 * Each get returns a fresh PanelInjectorFactory built on component.root, so callers never share
 * one factory instance.
 */
package injection2;

import hp.i_2;

public final class PanelInjectorProvider implements i_2<Object> {
    public final CommentFragment component;

    public PanelInjectorProvider(CommentFragment component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new PanelInjectorFactory(component.root);
    }
}

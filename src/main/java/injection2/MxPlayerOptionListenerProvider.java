/*
 * Each get call returns a new MxPlayerOptionListener built with no arguments, so nothing from the
 * component reaches it.
 */
package injection2;

import hp.i_2;

public final class MxPlayerOptionListenerProvider implements i_2<Object> {
    public final CommentFragment component;

    public MxPlayerOptionListenerProvider(CommentFragment component) {
        this.component = component;
    }

    @Override
    public Object get() {
        final CommentFragment root = component.root;
        return new MxPlayerOptionListener();
    }
}

/*
 * Each get call returns a new WebCastClickListener constructed with component.root rather than
 * with the stored component.
 */
package injection2;

import hp.i_2;

public final class WebCastClickListenerProvider implements i_2<Object> {
    public final CommentFragment component;

    public WebCastClickListenerProvider(CommentFragment component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new WebCastClickListener(component.root);
    }
}

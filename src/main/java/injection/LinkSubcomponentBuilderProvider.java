/*
 * Provider whose get returns a new LinkSubcomponentBuilderImpl bound to the parent's self
 * reference, one per call.
 */
package injection;

import app.ui.listeners.Provider;

public final class LinkSubcomponentBuilderProvider implements Provider {
    public final ContextComponentImpl parent;

    public LinkSubcomponentBuilderProvider(final ContextComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return new LinkSubcomponentBuilderImpl(this.parent.self);
    }
}

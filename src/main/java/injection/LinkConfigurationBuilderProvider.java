/*
 * Provider whose get returns a new LinkConfigurationBuilderImpl bound to the parent's self
 * reference, so each caller configures its own builder.
 */
package injection;

import app.ui.listeners.Provider;

public final class LinkConfigurationBuilderProvider implements Provider {
    public final ContextComponentImpl parent;

    public LinkConfigurationBuilderProvider(final ContextComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return new LinkConfigurationBuilderImpl(this.parent.self);
    }
}

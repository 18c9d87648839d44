/*
 * Provider that returns a new FormComponentBuilderImpl bound to the parent's self reference on
 * each get, so callers share no builder state.
 */
package injection;

import app.ui.listeners.Provider;

public final class FormBuilderProvider implements Provider {
    public final ContextComponentImpl parent;

    public FormBuilderProvider(final ContextComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return new FormComponentBuilderImpl(this.parent.self);
    }
}

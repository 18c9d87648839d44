/*
 * Creates a new SelmeNixComponentBuilder on each get call, bound to the component passed in, so
 * every form component starts with unset arguments.
 */
package app.selmenix;

import app.ui.listeners.ValueProvider;

public final class SelmeNixBuilderProvider implements ValueProvider {

    public final SelmeNixComponent component;

    public SelmeNixBuilderProvider(SelmeNixComponent selmeNixComponent) {
        component = selmeNixComponent;
    }

    @Override
    public Object get() {

        return new SelmeNixComponentBuilder(component.self);
    }
}

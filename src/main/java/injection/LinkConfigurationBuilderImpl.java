/*
 * Builder that takes a LinkConfiguration and produces a LinkSubcomponentImpl2 bound to the parent
 * context component.
 */
package injection;

import checks.Checks;

import com.stripe.android.link.LinkConfiguration;

import linkcomponents.LinkComponent;

public final class LinkConfigurationBuilderImpl implements LinkComponent.Builder {
    public final ContextComponentImpl parent;
    public LinkConfiguration linkConfiguration;

    public LinkConfigurationBuilderImpl(final ContextComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public final LinkComponent.Builder setLinkConfiguration(final LinkConfiguration linkConfiguration) {
        // getClass throws NullPointerException for a null configuration, so the setter fails fast.
        linkConfiguration.getClass();
        this.linkConfiguration = linkConfiguration;
        return this;
    }

    /**
     * Checks that the configuration was set, then returns a new subcomponent on each call; every
     * build wires its own link providers.
     */
    @Override
    public final LinkComponent build() {
        Checks.requireBuilderValue(LinkConfiguration.class, this.linkConfiguration);
        return new LinkSubcomponentImpl2(this.parent, this.linkConfiguration);
    }
}

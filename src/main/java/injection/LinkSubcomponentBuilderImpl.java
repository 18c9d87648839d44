/*
 * LinkCoordinatorComponent builder that takes no settings: on each call, build returns a new
 * PaymentSheetSubcomponentImpl created from the parent context component.
 */
package injection;

import linkcomponents.LinkCoordinatorComponent;

public final class LinkSubcomponentBuilderImpl implements LinkCoordinatorComponent.Builder {
    public final ContextComponentImpl parent;

    public LinkSubcomponentBuilderImpl(final ContextComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public final LinkCoordinatorComponent build() {
        return new PaymentSheetSubcomponentImpl(this.parent);
    }
}

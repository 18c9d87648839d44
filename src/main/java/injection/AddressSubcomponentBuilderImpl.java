/*
 * Builds an AddressSubcomponentImpl that shares this builder's parent; each build call returns a
 * new instance and takes no other input.
 */
package injection;

public final class AddressSubcomponentBuilderImpl implements AddressSubcomponentBuilder {
    public final AddressElementComponentImpl parent;

    public AddressSubcomponentBuilderImpl(final AddressElementComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public final AddressSubcomponentImpl build() {
        return new AddressSubcomponentImpl(this.parent);
    }
}

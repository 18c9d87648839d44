/*
 * Holds only a reference to its parent AddressElementComponentImpl, set once in the constructor.
 */
package injection;

public final class AddressSubcomponentImpl {
    public final AddressElementComponentImpl parent;

    public AddressSubcomponentImpl(final AddressElementComponentImpl parent) {
        this.parent = parent;
    }
}

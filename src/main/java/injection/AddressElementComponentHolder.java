/*
 * Immutable record that ties an Application and an AddressLauncher.Configuration to the
 * AddressElementComponentImpl passed in; LinkComponentBuilderImpl.build creates it.
 */
package injection;

import addresslauncher.AddressLauncher;

import android.app.Application;

public final class AddressElementComponentHolder {
    public final AddressElementComponentImpl parent;
    public final AddressLauncher.Configuration configHolder;
    public final Application application;

    public AddressElementComponentHolder(final AddressElementComponentImpl parent, final Application application, final AddressLauncher.Configuration configHolder) {
        this.parent = parent;
        this.configHolder = configHolder;
        this.application = application;
    }
}

/*
 * Collects an Application and an AddressLauncher.Configuration and builds an
 * AddressElementComponentHolder tied to the parent address component.
 */
package injection;

import addresslauncher.AddressLauncher;

import android.app.Application;

import checks.Checks;

public final class LinkComponentBuilderImpl implements LinkComponentBuilder {
    public final AddressElementComponentImpl parent;
    public Application application;
    public AddressLauncher.Configuration configHolder;

    public LinkComponentBuilderImpl(final AddressElementComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public final LinkComponentBuilderImpl setApplication(final Application application) {
        // getClass throws NullPointerException when application is null, so a null fails at the
        // setter.
        application.getClass();
        this.application = application;
        return this;
    }

    /**
     * Checks application and then configHolder. configHolder has no setter here, so it must be
     * assigned on the public field before build.
     */
    public final AddressElementComponentHolder build() {
        Checks.requireBuilderValue(Application.class, this.application);
        Checks.requireBuilderValue(AddressLauncher.Configuration.class, this.configHolder);
        return new AddressElementComponentHolder(this.parent, this.application, this.configHolder);
    }
}

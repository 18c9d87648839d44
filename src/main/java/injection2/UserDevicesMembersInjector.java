/*
 * Gives a user-devices management screen its API client, the only field this injector sets.
 */
package injection2;

import com.cynotia.ui.devices.UserDevicesManagement;

import dagger.android.AndroidInjector;

public final class UserDevicesMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public UserDevicesMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // Any other type throws ClassCastException.
        injectUserDevicesManagement((UserDevicesManagement) instance);
    }

    /**
     * Returns the same instance it received, and `inject` ignores that value.
     */
    private UserDevicesManagement injectUserDevicesManagement(UserDevicesManagement instance) {
        instance.apiClient = component.apiClientProvider.get();
        return instance;
    }
}

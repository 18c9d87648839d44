/*
 * Fills a phone-auth activity's three fields: an API client, a session store from the auth manager
 * provider, and a settings store from the settings manager provider.
 */
package injection2;

import com.cynotia.ui.users.PhoneAuthActivity;

import dagger.android.AndroidInjector;

public final class PhoneAuthMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public PhoneAuthMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // Any other type throws ClassCastException.
        injectPhoneAuthActivity((PhoneAuthActivity) instance);
    }

    /**
     * The activity is changed in place. `inject` discards the returned reference, and the fields
     * are set in the order shown.
     */
    private PhoneAuthActivity injectPhoneAuthActivity(PhoneAuthActivity instance) {
        instance.apiClient = component.apiClientProvider.get();
        instance.sessionStore = component.authManagerProvider.get();
        instance.settingsStore = component.settingsManagerProvider.get();
        return instance;
    }
}

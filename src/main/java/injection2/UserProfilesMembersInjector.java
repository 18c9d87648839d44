/*
 * Fills a user-profiles screen's fields. Six come from the component's providers, and a UI state
 * and a profile list adapter are built here with `new`, so each injection gets fresh ones.
 */
package injection2;

import com.cynotia.ui.users.ProfileListAdapter;
import com.cynotia.ui.users.UserProfiles;

import app.profile.UiState;
import dagger.android.AndroidInjector;

public final class UserProfilesMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public UserProfilesMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        UserProfiles profiles = (UserProfiles) instance;
        profiles.viewModelFactory = component.viewModelFactoryProvider.get();
        profiles.viewModel = new UiState();
        profiles.profileAdapter = new ProfileListAdapter();
        // The user repository field is filled from the API client provider.
        profiles.userRepository = component.apiClientProvider.get();
        profiles.prefsEditor = component.preferencesEditorProvider.get();
        profiles.authManager = component.authManagerProvider.get();
        // The settings manager provider is read twice, once for the settings store and once for
        // the session navigator.
        profiles.settingsStore = component.settingsManagerProvider.get();
        profiles.sessionNavigator = component.settingsManagerProvider.get();
    }
}

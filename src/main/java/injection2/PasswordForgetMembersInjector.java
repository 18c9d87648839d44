/*
 * Injects a PasswordForget screen with a user repository, token and settings managers, and a view
 * model factory, all from the component.
 */
package injection2;

import com.cynotia.ui.login.PasswordForget;

import dagger.android.AndroidInjector;

public final class PasswordForgetMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public PasswordForgetMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        injectPasswordForget((PasswordForget) instance);
    }

    private PasswordForget injectPasswordForget(PasswordForget instance) {
        // The repository comes from a component method rather than a provider field.
        instance.userRepository = component.userRepository();
        // The preferences editor is requested but not assigned to the screen.
        component.preferencesEditorProvider.get();
        instance.tokenManager = component.tokenManagerProvider.get();
        instance.settingsManager = component.settingsManagerProvider.get();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        return instance;
    }
}

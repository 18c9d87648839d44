/*
 * Fills a login activity's view-model factory and auth manager from the component's providers, the
 * same pair the edit-profile and register injectors write.
 */
package injection2;

import com.cynotia.ui.login.LoginActivity;

import dagger.android.AndroidInjector;

public final class LoginActivityMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public LoginActivityMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // Any other type throws ClassCastException.
        injectLoginActivity((LoginActivity) instance);
    }

    /**
     * Each provider's `get()` is called once per injection, in field order. `inject` ignores the
     * returned instance.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        instance.authManager = component.authManagerProvider.get();
        return instance;
    }
}

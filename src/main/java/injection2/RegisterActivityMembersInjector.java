/*
 * Fills a registration activity's view-model factory and auth manager from the component's
 * providers, writing the same two fields as the login injector.
 */
package injection2;

import com.cynotia.ui.register.RegisterActivity;

import dagger.android.AndroidInjector;

public final class RegisterActivityMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public RegisterActivityMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // Any other type throws ClassCastException.
        injectRegisterActivity((RegisterActivity) instance);
    }

    /**
     * Each call fetches both values again from the providers, and the instance is returned but
     * unused by `inject`.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        instance.authManager = component.authManagerProvider.get();
        return instance;
    }
}

/*
 * Prepares a SplashActivity by assigning its repositories, managers, preferences and loaders from
 * a CommentFragment, reading each provider once in a fixed order.
 */
package injection2;

import com.cynotia.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public final class SplashActivityMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public SplashActivityMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        injectSplashActivity((SplashActivity) instance);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
        // The auth repository is built through the static CommentFragment helper, the same one
        // HomeFragment's injector calls without keeping its value.
        instance.authRepository = CommentFragment.authRepository(component);
        instance.appSettings = component.settingsManagerProvider.get();
        instance.statusManager = component.statusManagerProvider.get();
        // The session store and splash text providers are called without their values reaching the
        // activity.
        component.sessionStoreProvider.get();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        instance.connectivityManager = component.connectivityManagerProvider.get();
        component.splashTextProvider.get();
        instance.settingsFlag = component.settingsFlagProvider.get();
        instance.preferences = component.preferencesProvider.get();
        instance.preferencesEditor = component.preferencesEditorProvider.get();
        instance.deviceManager = component.deviceManagerProvider.get();
        instance.authService = component.authServiceProvider.get();
        // configLoader is filled from startupManagerProvider, so the field and provider names
        // differ.
        instance.configLoader = component.startupManagerProvider.get();
        return instance;
    }
}

/*
 * Fills the first-launch configuration screen's fields. The settings manager and the preferences
 * editor come from the component's providers, but the language adapter is built here with `new`,
 * so each injection gets its own adapter.
 */
package injection2;

import com.cynotia.ui.splash.ConfiigurationFirstLaunch;

import dagger.android.AndroidInjector;
import language.LanguageAdapter;

public final class FirstLaunchMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public FirstLaunchMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // Any other type throws ClassCastException.
        injectConfiigurationFirstLaunch((ConfiigurationFirstLaunch) instance);
    }

    private ConfiigurationFirstLaunch injectConfiigurationFirstLaunch(ConfiigurationFirstLaunch instance) {
        instance.appSettings = component.settingsManagerProvider.get();
        // A fresh adapter starts with an empty language list and no row selected.
        instance.languageAdapter = new LanguageAdapter();
        instance.editor = component.preferencesEditorProvider.get();
        return instance;
    }
}

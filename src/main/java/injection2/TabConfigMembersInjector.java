/*
 * Writes the single `appSession` field of a tab-config object from the settings manager provider
 * and touches nothing else.
 */
package injection2;

import dagger.android.AndroidInjector;
import ui.fragments.TabConfig;

public final class TabConfigMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public TabConfigMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // Any other type throws ClassCastException.
        ((TabConfig) instance).appSession = component.settingsManagerProvider.get();
    }
}

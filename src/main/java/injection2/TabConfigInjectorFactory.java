/*
 * Casts and null-checks a TabConfig instance, then returns a new TabConfigMembersInjector tied to
 * this factory's component; null input throws NullPointerException.
 */
package injection2;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import ui.fragments.TabConfig;

public final class TabConfigInjectorFactory implements AndroidInjector.Factory {
    public final CommentFragment component;

    public TabConfigInjectorFactory(CommentFragment component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        Preconditions.checkNotNull((TabConfig) instance);
        return new TabConfigMembersInjector(component);
    }
}

/*
 * Picks an injector by kind: 0 yields a GenresFragmentMembersInjector for a GenresFragment, and
 * any other kind yields a CastDialogHost for the player activity.
 */
package injection2;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import ui.fragments.GenresFragment;

public final class InjectorFactory implements AndroidInjector.Factory {
    public final int kind;
    public final CommentFragment component;

    public InjectorFactory(CommentFragment component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        switch (kind) {
            case 0:
                Preconditions.checkNotNull((GenresFragment) instance);
                return new GenresFragmentMembersInjector(component);
            default:
                // Non-zero kinds expect the player activity; passing a GenresFragment here throws
                // ClassCastException.
                Preconditions.checkNotNull((EasyPlexMainPlayer) instance);
                return new CastDialogHost(component);
        }
    }
}

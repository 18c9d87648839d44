/*
 * Holds a kind switch that picks between two unrelated targets: kind 0 injects a
 * MoviesListFragment, and any other value injects an EditProfileActivity.
 */
package injection2;

import com.cynotia.ui.profile.EditProfileActivity;

import app.ui.listeners.MoviesListFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class EditProfileInjectorFactory implements AndroidInjector.Factory {
    /**
     * Fixed at construction; for example, kind 1 and kind -1 both reach the EditProfileActivity
     * branch.
     */
    public final int kind;
    public final CommentFragment component;

    public EditProfileInjectorFactory(CommentFragment component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if the instance is of the other type for this
                // kind.
                Preconditions.checkNotNull((MoviesListFragment) instance);
                return new MoviesListMembersInjector(component);
            default:
                Preconditions.checkNotNull((EditProfileActivity) instance);
                return new EditProfileMembersInjector(component);
        }
    }
}

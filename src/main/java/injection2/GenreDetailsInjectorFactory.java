/*
 * Builds the injector for a GenreDetailsFragment after casting and null-checking it, passing along
 * the shared component unchanged.
 */
package injection2;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import ui.fragments.GenreDetailsFragment;

public final class GenreDetailsInjectorFactory implements AndroidInjector.Factory {
    public final CommentFragment component;

    public GenreDetailsInjectorFactory(CommentFragment component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        Preconditions.checkNotNull((GenreDetailsFragment) instance);
        // A new injector is created per call; none are cached.
        return new GenreDetailsMembersInjector(component);
    }
}

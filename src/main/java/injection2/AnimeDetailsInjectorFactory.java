/*
 * Produces the injector for an AnimeDetailsActivity: create casts and null-checks the instance,
 * then returns a new AnimeDetailsMembersInjector sharing this factory's component.
 */
package injection2;

import com.cynotia.ui.animes.AnimeDetailsActivity;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class AnimeDetailsInjectorFactory implements AndroidInjector.Factory {
    public final CommentFragment component;

    public AnimeDetailsInjectorFactory(CommentFragment component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // A null instance fails here before any injector exists.
        Preconditions.checkNotNull((AnimeDetailsActivity) instance);
        return new AnimeDetailsMembersInjector(component);
    }
}

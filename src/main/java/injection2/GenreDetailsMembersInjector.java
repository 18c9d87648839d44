/*
 * Sets a GenreDetailsFragment's view model factory, menu handler and media repository from the
 * component's providers.
 */
package injection2;

import dagger.android.AndroidInjector;
import ui.fragments.GenreDetailsFragment;

public final class GenreDetailsMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public GenreDetailsMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        injectGenreDetailsFragment((GenreDetailsFragment) instance);
    }

    private GenreDetailsFragment injectGenreDetailsFragment(GenreDetailsFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        // The genres adapter is requested and discarded; the fragment receives no adapter from
        // this injector, unlike GenresFragment.
        component.genresAdapterProvider.get();
        instance.menuHandler = component.menuHandlerProvider.get();
        instance.mediaRepository = component.mediaRepositoryProvider.get();
        return instance;
    }
}

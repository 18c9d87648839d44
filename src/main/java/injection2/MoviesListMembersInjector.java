/*
 * Fills a movies-list fragment's fields in one pass. Most come straight from the component's
 * providers, but the repository is built here from two of them: the API service and the media
 * database.
 */
package injection2;

import app.ui.listeners.MoviesListFragment;
import dagger.android.AndroidInjector;
import repository.AnimeRepository;

/** Writes the My List animes tab's injected fields. */
public final class MoviesListMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public MoviesListMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        MoviesListFragment fragment = (MoviesListFragment) instance;
        fragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // A new repository is constructed on every `inject` call, with the API service passed
        // first and the database second.
        fragment.repository = new AnimeRepository(component.apiServiceProvider.get(), component.mediaDatabaseProvider.get());
        fragment.helper = component.apiClientProvider.get();
        // The connectivity field is filled from the settings manager provider.
        fragment.connectivity = component.settingsManagerProvider.get();
        fragment.session = component.sessionStoreProvider.get();
    }
}

/*
 * Injects a GenresFragment with its view model factory and genres adapter, both taken from the
 * component.
 */
package injection2;

import dagger.android.AndroidInjector;
import ui.fragments.GenresFragment;

public final class GenresFragmentMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public GenresFragmentMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        injectGenresFragment((GenresFragment) instance);
    }

    private GenresFragment injectGenresFragment(GenresFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        instance.adapter = component.genresAdapterProvider.get();
        // The settings manager is fetched only for the provider call; its value is not stored on
        // the fragment.
        component.settingsManagerProvider.get();
        return instance;
    }
}

/*
 * Populates an AnimeDetailsActivity's fields from a CommentFragment: inject casts the object and
 * delegates to a helper that calls each provider in turn and assigns most of the results.
 */
package injection2;

import com.cynotia.ui.animes.AnimeDetailsActivity;

import dagger.android.AndroidInjector;

public final class AnimeDetailsMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public AnimeDetailsMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        injectAnimeDetailsActivity((AnimeDetailsActivity) instance);
    }

    private AnimeDetailsActivity injectAnimeDetailsActivity(AnimeDetailsActivity instance) {
        instance.animeRepository = component.animeRepositoryProvider.get();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        // The media manager comes from a static helper on CommentFragment that takes the
        // component, not from a provider field.
        instance.mediaManager = CommentFragment.mediaManager(component);
        // Results of this call and of the similar ones on detailsStateProvider and
        // applicationInfoProvider are dropped, but each provider's get still runs at this point in
        // the sequence.
        component.preferencesEditorProvider.get();
        instance.mediaDatabase = component.mediaDatabaseProvider.get();
        instance.episodeAdapter = component.episodeAdapterProvider.get();
        component.detailsStateProvider.get();
        instance.detailsFlag = component.detailsFlagProvider.get();
        instance.preferences = component.preferencesProvider.get();
        instance.tokenManager = component.tokenManagerProvider.get();
        instance.settingsManager = component.settingsManagerProvider.get();
        instance.authManager = component.authManagerProvider.get();
        instance.mediaRepository = component.mediaRepositoryProvider.get();
        instance.settingsFlag = component.settingsFlagProvider.get();
        instance.connectivityManager = component.connectivityManagerProvider.get();
        component.applicationInfoProvider.get();
        instance.deviceManager = component.deviceManagerProvider.get();
        // Returning the instance lets the helper be chained; inject ignores the result.
        return instance;
    }
}

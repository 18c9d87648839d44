/*
 * Wires the home screen: inject casts to HomeFragment, then a helper walks the component's
 * providers in a fixed order, storing most results on fragment fields and calling the rest without
 * keeping their values.
 */
package injection2;

import app.home.HomeFragment;
import dagger.android.AndroidInjector;

public final class HomeFragmentMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public HomeFragmentMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        injectHomeFragment((HomeFragment) instance);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
        instance.menuHandler = component.menuHandlerProvider.get();
        instance.homeAdapter = component.homeAdapterProvider.get();
        instance.detailsState = component.detailsStateProvider.get();
        // Values fetched here without being kept are still requested from their providers.
        component.homeFlagProvider.get();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        // preferencesProvider is called twice, here and again for the preferences field below;
        // each field holds whatever its own get call returns.
        instance.sharedPreferences = component.preferencesProvider.get();
        instance.mediaRepository = component.mediaRepositoryProvider.get();
        instance.featuredAdapter = component.featuredAdapterProvider.get();
        instance.trackerManager = component.trackerManagerProvider.get();
        instance.deviceManager = component.deviceManagerProvider.get();
        // The auth repository is built through the static helper and dropped, so that helper still
        // runs before the media manager is read.
        CommentFragment.authRepository(component);
        // Unlike the other fields, the media manager comes from a static CommentFragment helper
        // given the component.
        instance.mediaManager = CommentFragment.mediaManager(component);
        instance.mediaDatabase = component.mediaDatabaseProvider.get();
        instance.preferencesEditor = component.preferencesEditorProvider.get();
        instance.preferences = component.preferencesProvider.get();
        component.homeOptionProvider.get();
        instance.settingsManager = component.settingsManagerProvider.get();
        instance.tokenManager = component.tokenManagerProvider.get();
        instance.statusManager = component.statusManagerProvider.get();
        component.homeTextProvider.get();
        component.homeLabelProvider.get();
        instance.authManager = component.authManagerProvider.get();
        component.sessionStoreProvider.get();
        // The four list adapters come from four separate providers, assigned in this order:
        // latest, popular, trending, recommended.
        instance.latestAdapter = component.latestAdapterProvider.get();
        instance.popularAdapter = component.popularAdapterProvider.get();
        instance.trendingAdapter = component.trendingAdapterProvider.get();
        instance.recommendedAdapter = component.recommendedAdapterProvider.get();
        // The last four providers here are called for their get only; nothing from them reaches
        // the fragment.
        component.homeTitleProvider.get();
        component.homeSubtitleProvider.get();
        component.homeMessageProvider.get();
        component.homeHintProvider.get();
        return instance;
    }
}

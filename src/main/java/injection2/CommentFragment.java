/*
 * Builds the app's object graph by hand and injects it into the application and its screens. The
 * constructor assigns every dependency field in order, since a lambda may name only fields
 * assigned above it. Many fields are wrapped by singleton, so one instance is shared per
 * component; others give a new object on each get, and several reuse another field outright. The
 * constructor then fills a view model map served by one ViewModelProvider.Factory, and an injector
 * map keyed by screen class from which the DispatchingAndroidInjector is built. create registers
 * the component and loads the back end's settings, and of finds the component again.
 */
package injection2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import com.cynotia.EasyPlexApp;
import com.cynotia.data.local.EasyPlexDatabase;
import com.cynotia.ui.devices.UserDevicesManagement;
import com.cynotia.ui.login.LoginActivity;
import com.cynotia.ui.notifications.NotificationManager;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.profile.EditProfileActivity;
import com.cynotia.ui.register.RegisterActivity;
import com.cynotia.ui.splash.ConfiigurationFirstLaunch;
import com.cynotia.ui.users.PhoneAuthActivity;
import com.cynotia.ui.viewmodels.LoginViewModel;
import com.cynotia.ui.viewmodels.RegisterViewModel;
import com.cynotia.ui.viewmodels.RegisterViewModel_Factory;
import com.cynotia.ui.viewmodels.UserViewModel;
import com.cynotia.ui.viewmodels.UserViewModel_Factory;
import com.cynotia.ui.settings.SettingsAccountViewModel;
import com.cynotia.ui.settings.SettingsActivity;
import com.cynotia.ui.splash.SplashActivity;
import com.cynotia.ui.streaming.StreamingFragment;
import com.cynotia.ui.streaming.StreamingetailsActivity;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.viewmodels.MovieDetailViewModel;
import com.cynotia.ui.viewmodels.MovieDetailViewModel_Factory;
import com.cynotia.ui.viewmodels.StreamingDetailViewModel_Factory;
import com.cynotia.ui.viewmodels.StreamingGenresViewModel_Factory;
import com.cynotia.ui.viewmodels.StreamingDetailViewModel;
import com.cynotia.ui.viewmodels.StreamingGenresViewModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import analytics.DetailsState;
import app.home.HomeFragment;
import app.home.MediaRowAdapter;
import app.media.extractor.AdBuilder;
import app.session.AppSession;
import config.AdLoader;
import config.ConfigLoader;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import fr.a_2;
import network.ApiService;
import network.ServiceProvider;
import managers.SessionStore;
import repository.ApiClient;
import repository.ApiRepository;
import repository.AuthRepository;
import repository.SettingsRepository;
import repository.TokenManager;
import shows.ShowAdapter;
import viewmodel.SplashViewModel;

/**
 * The app's Dagger component, written by hand in the form Dagger generates: one provider a binding, singletons
 * kept in the component, and the injector map that DispatchingAndroidInjector dispatches on.
 */
public final class CommentFragment {
    /**
     * Maps the application to its component. create clears it first, so it holds at most one
     * entry, and both create and of lock on it.
     */
    private static final Map<EasyPlexApp, CommentFragment> COMPONENTS = new HashMap<>();

    /**
     * Points at this component itself.
     */
    public final CommentFragment root = this;
    public final EasyPlexApp application;
    public final a_2<SharedPreferences> preferencesProvider;
    public final a_2<SharedPreferences.Editor> preferencesEditorProvider;
    public final a_2<AppSession> settingsManagerProvider;
    public final a_2<AppSession> authManagerProvider;
    public final a_2<ApiService> apiServiceProvider;
    public final a_2<TokenManager> tokenManagerProvider;
    public final a_2<EasyPlexDatabase> mediaDatabaseProvider;
    public final a_2<ApiRepository> mediaRepositoryProvider;
    public final a_2<AuthRepository> authRepositoryProvider;
    public final a_2<ApiClient> apiClientProvider;
    public final a_2<SettingsRepository> settingsRepositoryProvider;
    public final a_2<ConfigLoader> configLoaderProvider;
    public final a_2<FirebaseRemoteConfig> remoteConfigProvider;
    public final a_2<String> splashTextProvider;
    public final a_2<AdBuilder> adBuilderProvider;
    public final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final a_2<SessionStore> sessionStoreProvider;
    /**
     * These four untyped fields all return the session store (see the constructor).
     */
    public final a_2<Object> trackerManagerProvider;
    public final a_2<Object> deviceManagerProvider;
    public final a_2<Object> statusManagerProvider;
    public final a_2<Object> menuHandlerProvider;
    public final a_2<Object> detailsStateProvider;
    public final a_2<MediaRowAdapter> homeAdapterProvider;
    public final a_2<app.ui.handlers.DetailsFragment> featuredAdapterProvider;
    public final a_2<MediaRowAdapter> latestAdapterProvider;
    public final a_2<MediaRowAdapter> trendingAdapterProvider;
    public final a_2<MediaRowAdapter> recommendedAdapterProvider;
    public final a_2<ShowAdapter> popularAdapterProvider;
    public final a_2<String> homeFlagProvider;
    /**
     * Assigned at its declaration because it needs nothing else; each get makes a new adapter.
     */
    public final a_2<ui.fragments.GenresAdapter> genresAdapterProvider = ui.fragments.GenresAdapter::new;
    public final a_2<String> homeOptionProvider;
    public final a_2<String> homeTextProvider;
    public final a_2<String> homeLabelProvider;
    public final a_2<String> homeTitleProvider;
    public final a_2<String> homeSubtitleProvider;
    public final a_2<String> homeMessageProvider;
    public final a_2<String> homeHintProvider;
    public final a_2<DispatchingAndroidInjector<Object>> injectorProvider;
    public final a_2<ApiService> authServiceProvider;
    public final a_2<ConfigLoader> startupManagerProvider;
    public final a_2<String> settingsFlagProvider;
    public final a_2<android.net.ConnectivityManager> connectivityManagerProvider;
    /**
     * Keyed by screen class; each value makes the AndroidInjector.Factory for that class when
     * asked.
     */
    private final Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();
    /**
     * Keyed by view model class; each value makes a new model when asked.
     */
    private final Map<Class<?>, javax.inject.Provider<?>> viewModels = new HashMap<>();

    private CommentFragment(EasyPlexApp application) {
        this.application = application;
        // This is the file name androidx default preferences use, the package name plus
        // _preferences; for example, com.example gives com.example_preferences.
        SharedPreferences preferences = application.getSharedPreferences(application.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // Not wrapped by singleton, yet every get returns the one object captured here.
        preferencesProvider = () -> preferences;
        // One Editor serves the whole component, so edits staged by one holder are committed by
        // whichever holder calls commit or apply next.
        preferencesEditorProvider = singleton(preferences::edit);
        settingsManagerProvider = singleton(() -> new AppSession(preferences));
        // This is the same field object, so the auth manager and the settings manager are one
        // AppSession.
        authManagerProvider = settingsManagerProvider;
        // Lambdas read other fields only when first called. The compiler still needs each field
        // assigned above any lambda that names it, so new bindings must keep this order.
        apiServiceProvider = singleton(() -> ServiceProvider.create(settingsManagerProvider.get()));
        tokenManagerProvider = singleton(() -> new TokenManager(settingsManagerProvider.get()));
        // The database is built on first get. Queries are allowed on the main thread. On a schema
        // version change without a migration, Room drops and recreates the tables, losing stored
        // rows.
        mediaDatabaseProvider = singleton(() -> Room.databaseBuilder(application, EasyPlexDatabase.class, "easyplex.db")
                .allowMainThreadQueries().fallbackToDestructiveMigration().build());
        // The repository shares the service, session, token manager and database singletons, plus
        // the preferences object.
        mediaRepositoryProvider = singleton(() -> new ApiRepository(apiServiceProvider.get(), settingsManagerProvider.get(),
                tokenManagerProvider.get(), mediaDatabaseProvider.get(), preferences));
        authRepositoryProvider = singleton(() -> new AuthRepository(apiServiceProvider.get()));
        apiClientProvider = singleton(() -> new ApiClient(apiServiceProvider.get()));
        settingsRepositoryProvider = singleton(() -> new SettingsRepository(apiServiceProvider.get(), settingsManagerProvider.get()));
        // create calls load on this loader, so the editor, the settings repository and the service
        // behind it are all built at startup.
        configLoaderProvider = singleton(() -> new ConfigLoader(preferencesEditorProvider.get(), settingsRepositoryProvider.get()));
        // Not wrapped, but FirebaseRemoteConfig.getInstance returns the default instance each
        // time.
        remoteConfigProvider = FirebaseRemoteConfig::getInstance;
        // A fixed text; the home and settings string fields below reuse this field.
        splashTextProvider = () -> "EasyPlex Application created";
        adBuilderProvider = singleton(() -> new AdBuilder(application));
        // The session's managers: the signed-in user and profile, device and status all live in the session.
        sessionStoreProvider = singleton(() -> new SessionStore(settingsManagerProvider.get()));
        // All four give the same SessionStore, because each calls the singleton's get.
        trackerManagerProvider = sessionStoreProvider::get;
        deviceManagerProvider = sessionStoreProvider::get;
        statusManagerProvider = sessionStoreProvider::get;
        menuHandlerProvider = sessionStoreProvider::get;
        // One DetailsState is made on first get.
        detailsStateProvider = singleton(DetailsState::new);
        // Plain constructor references: each get makes a new adapter, so no two holders share one.
        homeAdapterProvider = MediaRowAdapter::new;
        // A new handler is made on each get, but it is built from the shared repository, session,
        // store and token manager.
        featuredAdapterProvider = () -> new app.ui.handlers.DetailsFragment(mediaRepositoryProvider.get(), settingsManagerProvider.get(),
                sessionStoreProvider.get(), tokenManagerProvider.get(), preferences);
        latestAdapterProvider = MediaRowAdapter::new;
        trendingAdapterProvider = MediaRowAdapter::new;
        recommendedAdapterProvider = MediaRowAdapter::new;
        popularAdapterProvider = ShowAdapter::new;
        // Same field object as splashTextProvider, so all of these return the same text.
        homeFlagProvider = splashTextProvider;
        homeOptionProvider = splashTextProvider;
        homeTextProvider = splashTextProvider;
        homeLabelProvider = splashTextProvider;
        homeTitleProvider = splashTextProvider;
        homeSubtitleProvider = splashTextProvider;
        homeMessageProvider = splashTextProvider;
        homeHintProvider = splashTextProvider;
        // Aliases: the auth service is the shared ApiService, and the startup manager is the
        // shared ConfigLoader.
        authServiceProvider = apiServiceProvider;
        startupManagerProvider = configLoaderProvider;
        settingsFlagProvider = splashTextProvider;
        // Looked up from the application on each get.
        connectivityManagerProvider = () -> (android.net.ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Entries are either lambdas or _Factory classes given the providers rather than
        // instances, so dependencies are resolved only when a model is made.
        viewModels.put(SplashViewModel.class, SplashViewModel::new);
        viewModels.put(com.cynotia.ui.viewmodels.SearchViewModel.class, new com.cynotia.ui.viewmodels.SearchViewModel_Factory(mediaRepositoryProvider));
        viewModels.put(com.cynotia.ui.viewmodels.GenresViewModel.class, () -> new com.cynotia.ui.viewmodels.GenresViewModel(mediaRepositoryProvider.get()));
        viewModels.put(com.cynotia.ui.viewmodels.NetworksViewModel.class, () -> new com.cynotia.ui.viewmodels.NetworksViewModel(mediaRepositoryProvider.get()));
        viewModels.put(com.cynotia.ui.viewmodels.UpcomingViewModel.class, new com.cynotia.ui.viewmodels.UpcomingViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider));
        viewModels.put(StreamingGenresViewModel.class, new StreamingGenresViewModel_Factory(mediaRepositoryProvider));
        viewModels.put(StreamingDetailViewModel.class, new StreamingDetailViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider));
        viewModels.put(MovieDetailViewModel.class, new MovieDetailViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider));
        viewModels.put(com.cynotia.ui.viewmodels.SerieDetailViewModel.class, new com.cynotia.ui.viewmodels.SerieDetailViewModel_Factory(mediaRepositoryProvider, settingsManagerProvider));
        viewModels.put(com.cynotia.ui.viewmodels.AnimeViewModel.class, () -> new com.cynotia.ui.viewmodels.AnimeViewModel(mediaRepositoryProvider.get(), settingsManagerProvider.get()));
        viewModels.put(com.cynotia.ui.viewmodels.MoviesListViewModel.class, () -> new com.cynotia.ui.viewmodels.MoviesListViewModel(mediaRepositoryProvider.get()));
        viewModels.put(LoginViewModel.class, () -> new LoginViewModel(authRepositoryProvider.get(), apiClientProvider.get(), application, settingsManagerProvider.get()));
        viewModels.put(RegisterViewModel.class, new RegisterViewModel_Factory(apiClientProvider));
        viewModels.put(UserViewModel.class, new UserViewModel_Factory(apiClientProvider, mediaRepositoryProvider, settingsManagerProvider));
        viewModels.put(SettingsAccountViewModel.class, () -> new SettingsAccountViewModel(apiClientProvider.get(), settingsManagerProvider.get()));
        // There is one factory for the component. Each create makes a new model, and the
        // ViewModelProvider that asked keeps it for its owner.
        viewModelFactoryProvider = singleton(() -> new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // Only classes registered above can be created: the class is looked up in the map,
                // and the result is cast to it.
                return modelClass.cast(viewModels.get(modelClass).get());
            }
        });

        // Each map value is a provider of a factory whose create returns the injector for the
        // instance. For the splash, the members injector runs first because injectSplashActivity
        // reads instance.viewModelFactory without setting it.
        injectorFactories.put(SplashActivity.class, () -> (AndroidInjector.Factory<SplashActivity>) instance -> splash -> {
            new SplashActivityMembersInjector(this).inject(splash);
            injectSplashActivity(splash);
        });
        // These screens are injected by the matching private inject method below.
        injectorFactories.put(SettingsActivity.class, () -> (AndroidInjector.Factory<SettingsActivity>) instance -> this::injectSettingsActivity);
        injectorFactories.put(StreamingetailsActivity.class, () -> (AndroidInjector.Factory<StreamingetailsActivity>) instance -> this::injectStreamingetailsActivity);
        injectorFactories.put(MovieDetailsActivity.class, () -> (AndroidInjector.Factory<MovieDetailsActivity>) instance -> this::injectMovieDetailsActivity);
        injectorFactories.put(com.cynotia.ui.seriedetails.SerieDetailsActivity.class, () -> (AndroidInjector.Factory<com.cynotia.ui.seriedetails.SerieDetailsActivity>) instance -> this::injectSerieDetailsActivity);
        injectorFactories.put(com.cynotia.ui.seriedetails.EpisodeDetailsActivity.class, () -> (AndroidInjector.Factory<com.cynotia.ui.seriedetails.EpisodeDetailsActivity>) instance -> this::injectEpisodeDetailsActivity);
        injectorFactories.put(com.cynotia.ui.animes.AnimeDetailsActivity.class, () -> (AndroidInjector.Factory<com.cynotia.ui.animes.AnimeDetailsActivity>) instance -> this::injectAnimeDetailsActivity);
        // These entries hand back injector classes that take this component and do the injection
        // themselves.
        injectorFactories.put(HomeFragment.class, () -> instance -> new HomeFragmentMembersInjector(this));
        injectorFactories.put(NotificationManager.class, () -> instance -> new NotificationManagerMembersInjector(this));
        injectorFactories.put(LoginActivity.class, () -> instance -> new LoginActivityMembersInjector(this));
        injectorFactories.put(RegisterActivity.class, () -> instance -> new RegisterActivityMembersInjector(this));
        injectorFactories.put(PhoneAuthActivity.class, () -> instance -> new PhoneAuthMembersInjector(this));
        injectorFactories.put(UserDevicesManagement.class, () -> instance -> new UserDevicesMembersInjector(this));
        injectorFactories.put(ConfiigurationFirstLaunch.class, () -> instance -> new FirstLaunchMembersInjector(this));
        injectorFactories.put(EditProfileActivity.class, () -> instance -> new EditProfileMembersInjector(this));
        injectorFactories.put(com.cynotia.ui.users.UserProfiles.class, () -> new BaseActivityInjectorFactory(this, 1));
        injectorFactories.put(EasyPlexMainPlayer.class, () -> new InjectorFactory(this, 1));
        // The embed activity's injector sets nothing.
        injectorFactories.put(com.cynotia.ui.player.activities.EmbedActivity.class, () -> instance -> embed -> { });
        injectorFactories.put(StreamingFragment.class, () -> new StreamingFragmentInjectorFactory(this));
        injectorFactories.put(app.handlers.HistoryFragment.class, () -> (AndroidInjector.Factory<app.handlers.HistoryFragment>) instance -> this::injectHistoryFragment);
        injectorFactories.put(com.cynotia.ui.search.DiscoverFragment.class, () -> (AndroidInjector.Factory<com.cynotia.ui.search.DiscoverFragment>) instance -> this::injectDiscoverFragment);
        injectorFactories.put(ui.fragments.GenresFragment.class, () -> new InjectorFactory(this, 0));
        // The three genre fragments get the same two fields. Each gets its own adapter, since
        // genresAdapterProvider makes a new one per get.
        injectorFactories.put(ui.fragments.GenresSortFragment.class, () -> (AndroidInjector.Factory<ui.fragments.GenresSortFragment>) instance -> fragment -> {
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            fragment.adapter = genresAdapterProvider.get();
        });
        injectorFactories.put(ui.fragments.GenresListFragment.class, () -> (AndroidInjector.Factory<ui.fragments.GenresListFragment>) instance -> fragment -> {
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            fragment.adapter = genresAdapterProvider.get();
        });
        injectorFactories.put(ui.fragments.GenresGridFragment.class, () -> (AndroidInjector.Factory<ui.fragments.GenresGridFragment>) instance -> fragment -> {
            fragment.viewModelFactory = viewModelFactoryProvider.get();
            fragment.adapter = genresAdapterProvider.get();
        });
        // The factory comes from GenreDetailsInjectorProvider and is cast each time this entry is
        // asked.
        injectorFactories.put(ui.fragments.GenreDetailsFragment.class, () -> (AndroidInjector.Factory<?>) new GenreDetailsInjectorProvider(this).get());
        injectorFactories.put(ui.fragments.TabConfig.class, () -> new TabConfigInjectorFactory(this));
        injectorFactories.put(com.cynotia.ui.trailer.TrailerPreviewActivity.class, () -> (AndroidInjector.Factory<com.cynotia.ui.trailer.TrailerPreviewActivity>) instance -> this::injectTrailerPreviewActivity);
        injectorFactories.put(com.cynotia.ui.upcoming.UpcomingTitlesActivity.class, () -> (AndroidInjector.Factory<com.cynotia.ui.upcoming.UpcomingTitlesActivity>) instance -> this::injectUpcomingTitlesActivity);
        // Only the view model factory is set on the cast details activity.
        injectorFactories.put(com.cynotia.ui.casts.CastDetailsActivity.class, () -> (AndroidInjector.Factory<com.cynotia.ui.casts.CastDetailsActivity>) instance -> activity -> activity.viewModelFactory = viewModelFactoryProvider.get());
        injectorFactories.put(com.cynotia.ui.payment.PaymentPaypal.class, () -> new PaymentPaypalInjectorFactory(this));
        injectorFactories.put(com.cynotia.ui.payment.Payment.class, () -> new PaymentDetailsInjectorFactory(this));
        injectorFactories.put(com.cynotia.ui.payment.PaymentStripe.class, () -> (AndroidInjector.Factory<com.cynotia.ui.payment.PaymentStripe>) instance -> activity -> {
            activity.appConfig = settingsManagerProvider.get();
            activity.viewModelFactory = viewModelFactoryProvider.get();
        });
        injectorFactories.put(com.cynotia.ui.login.PasswordForget.class, () -> new PasswordForgetInjectorFactory(this));
        injectorFactories.put(app.ui.listeners.FavouriteMoviesFragment.class, () -> (AndroidInjector.Factory<app.ui.listeners.FavouriteMoviesFragment>) instance -> this::injectFavouriteMoviesFragment);
        // The browse fragment receives only the shared AppSession.
        injectorFactories.put(app.ui.listeners.BrowseFragment.class, () -> (AndroidInjector.Factory<app.ui.listeners.BrowseFragment>) instance -> browse -> browse.sessionManager = settingsManagerProvider.get());
        injectorFactories.put(app.ui.listeners.LoginMoviesFragment.class, () -> (AndroidInjector.Factory<app.ui.listeners.LoginMoviesFragment>) instance -> this::injectLoginMoviesFragment);
        injectorFactories.put(app.ui.listeners.MoviesListFragment.class, () -> new EditProfileInjectorFactory(this, 0));
        injectorFactories.put(app.ui.listeners.StreamingDetailFragment.class, () -> new StreamingDetailInjectorFactory(this));
        // The dispatcher is made once, on first get, from the filled class map and an empty second
        // map.
        injectorProvider = singleton(() -> DispatchingAndroidInjector_Factory.newInstance(injectorFactories, new HashMap<>()));
    }

    /** Creates the component of this application; the back end's settings are loaded into its session first. */
    public static CommentFragment create(EasyPlexApp application) {
        // Replaces any earlier component in the static map, so of returns null for an application
        // registered before.
        CommentFragment component = new CommentFragment(application);
        synchronized (COMPONENTS) {
            COMPONENTS.clear();
            COMPONENTS.put(application, component);
        }
        // load runs on the calling thread after registration, so of already finds this component
        // while load runs.
        component.configLoaderProvider.get().load();
        return component;
    }

    /**
     * Returns null when create was never called for this application or a later create replaced
     * it.
     */
    public static CommentFragment of(EasyPlexApp application) {
        synchronized (COMPONENTS) {
            return COMPONENTS.get(application);
        }
    }

    /**
     * Returns the shared repository, typed as Object.
     */
    public static Object mediaManager(CommentFragment component) {
        return component.mediaRepositoryProvider.get();
    }

    public ApiClient userRepository() {
        return apiClientProvider.get();
    }

    public static AuthRepository authRepository(CommentFragment component) {
        return component.authRepositoryProvider.get();
    }

    /**
     * Fills the application's fields from the graph; injector is the shared dispatcher, and editor
     * is the same Editor every screen gets.
     */
    public void inject(EasyPlexApp app) {
        app.appSession = settingsManagerProvider.get();
        app.injector = injectorProvider.get();
        app.remoteConfig = remoteConfigProvider.get();
        app.editor = preferencesEditorProvider.get();
        app.startMessage = splashTextProvider.get();
        app.adRendererListDefault = adBuilderProvider.get();
    }

    /**
     * On the history screen, authManager receives the SessionStore, not the AppSession.
     */
    private void injectHistoryFragment(app.handlers.HistoryFragment instance) {
        instance.repository = mediaRepositoryProvider.get();
        instance.session = settingsManagerProvider.get();
        instance.authManager = sessionStoreProvider.get();
        instance.prefs = preferencesProvider.get();
    }

    /** The My List movies tab. */
    private void injectLoginMoviesFragment(app.ui.listeners.LoginMoviesFragment instance) {
        // Every value here is a component singleton, so both My List tabs share the same
        // repository, client and session objects.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.helper = apiClientProvider.get();
        instance.repository = mediaRepositoryProvider.get();
        instance.connectivity = settingsManagerProvider.get();
        instance.session = sessionStoreProvider.get();
    }

    /** The My List series tab. */
    private void injectFavouriteMoviesFragment(app.ui.listeners.FavouriteMoviesFragment instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.repository = mediaRepositoryProvider.get();
        instance.helper = apiClientProvider.get();
        instance.navigator = sessionStoreProvider.get();
        instance.tracker = settingsManagerProvider.get();
    }

    private void injectDiscoverFragment(com.cynotia.ui.search.DiscoverFragment instance) {
        // Discover gets only the view model factory and the session.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.settingsManager = settingsManagerProvider.get();
    }

    private void injectTrailerPreviewActivity(com.cynotia.ui.trailer.TrailerPreviewActivity instance) {
        // Both this activity and the upcoming titles activity receive the shared dispatcher as
        // well as the view model factory.
        instance.androidInjector = injectorProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.userSession = settingsManagerProvider.get();
        instance.trailerHelper = adBuilderProvider.get();
    }

    private void injectUpcomingTitlesActivity(com.cynotia.ui.upcoming.UpcomingTitlesActivity instance) {
        instance.androidInjector = injectorProvider.get();
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.settingsManager = settingsManagerProvider.get();
    }

    /** What SplashActivityMembersInjector leaves unset. */
    private void injectSplashActivity(SplashActivity instance) {
        // remoteConfig is the default instance, while adLoader is made new here, outside the
        // graph.
        instance.remoteConfig = remoteConfigProvider.get();
        instance.adLoader = new AdLoader();
        instance.binding = settingsRepositoryProvider.get();
        // The splash's view model is made here with the activity as owner, through the factory the
        // members injector set.
        instance.viewModel = new ViewModelProvider(instance, instance.viewModelFactory).get(SplashViewModel.class);
    }

    private void injectSettingsActivity(SettingsActivity instance) {
        // The settings screen gets the preferences and the shared Editor, so its writes go through
        // the same Editor as the application's.
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.preferencesEditor = preferencesEditorProvider.get();
        instance.settingsManager = settingsManagerProvider.get();
        instance.tokenManager = tokenManagerProvider.get();
        instance.mediaRepository = mediaRepositoryProvider.get();
        instance.apiClient = apiClientProvider.get();
    }

    /**
     * Package-private because CastDialogHost calls it for the player.
     */
    void injectEasyPlexMainPlayer(EasyPlexMainPlayer instance) {
        instance.settingsManager = settingsManagerProvider.get();
        instance.authManager = sessionStoreProvider.get();
        instance.tokenManager = tokenManagerProvider.get();
        instance.mediaRepository = mediaRepositoryProvider.get();
        instance.preferences = preferencesProvider.get();
    }

    private void injectStreamingetailsActivity(StreamingetailsActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.settingsManager = settingsManagerProvider.get();
        instance.tokenManager = tokenManagerProvider.get();
        instance.apiClient = apiClientProvider.get();
        instance.preferences = preferencesProvider.get();
    }

    private void injectMovieDetailsActivity(MovieDetailsActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.appConfig = settingsManagerProvider.get();
        instance.networkStatus = sessionStoreProvider.get();
        // networkStatus and userSession get the same SessionStore, and mediaRepository and
        // playerHelper get the same repository.
        instance.userSession = sessionStoreProvider.get();
        instance.mediaRepository = mediaRepositoryProvider.get();
        instance.playerHelper = mediaRepositoryProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.apiClient = apiClientProvider.get();
    }

    private void injectSerieDetailsActivity(com.cynotia.ui.seriedetails.SerieDetailsActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.settingsManager = settingsManagerProvider.get();
        // authManager and settingsManager end up as one AppSession, since authManagerProvider is
        // the same field object.
        instance.authManager = authManagerProvider.get();
        instance.tokenManager = tokenManagerProvider.get();
        instance.userSession = sessionStoreProvider.get();
        instance.repository = mediaRepositoryProvider.get();
        // repository and mediaRepository are the same ApiRepository.
        instance.mediaRepository = mediaRepositoryProvider.get();
        instance.apiClient = apiClientProvider.get();
    }

    private void injectEpisodeDetailsActivity(com.cynotia.ui.seriedetails.EpisodeDetailsActivity instance) {
        // The episode details screen takes only the session and its store.
        instance.settingsManager = settingsManagerProvider.get();
        instance.userSession = sessionStoreProvider.get();
    }

    private void injectAnimeDetailsActivity(com.cynotia.ui.animes.AnimeDetailsActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.settingsManager = settingsManagerProvider.get();
        instance.authManager = authManagerProvider.get();
        instance.mediaRepository = mediaRepositoryProvider.get();
        // The three repository fields get the same ApiRepository.
        instance.apiRepository = mediaRepositoryProvider.get();
        instance.repository = mediaRepositoryProvider.get();
        instance.apiClient = apiClientProvider.get();
        instance.userSession = sessionStoreProvider.get();
        instance.tokenManager = tokenManagerProvider.get();
        instance.sharedPreferences = preferencesProvider.get();
    }

    /**
     * Wraps a factory so it runs on the first get; later calls return the stored instance.
     */
    private static <T> a_2<T> singleton(javax.inject.Provider<T> factory) {
        return new a_2<T>() {
            private T instance;

            // get is synchronized, so two threads asking at once still get one instance.
            @Override
            public synchronized T get() {
                // A factory that returns null is called again on the next get, since null means
                // not built yet.
                if (instance == null) {
                    instance = factory.get();
                }
                return instance;
            }
        };
    }
}

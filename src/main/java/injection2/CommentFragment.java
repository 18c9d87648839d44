package injection2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cynotia.EasyPlexApp;
import com.cynotia.ui.splash.SplashActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.session.AppSession;
import config.AdLoader;
import config.ConfigLoader;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import app.media.extractor.AdBuilder;
import network.ApiService;
import network.ServiceProvider;
import repository.SettingsRepository;
import viewmodel.SplashViewModel;

/**
 * The app's Dagger component, written by hand in the form Dagger generates: one provider a binding, singletons
 * kept in the component, and the injector map that DispatchingAndroidInjector dispatches on.
 */
public final class CommentFragment {
    private static final Map<EasyPlexApp, CommentFragment> COMPONENTS = new HashMap<>();

    public final CommentFragment root = this;
    public final EasyPlexApp application;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<SharedPreferences.Editor> preferencesEditorProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<AppSession> settingsManagerProvider;
    public final Provider<ConfigLoader> configLoaderProvider;
    public final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    public final Provider<String> splashTextProvider;
    public final Provider<AdBuilder> adBuilderProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();
    private final Map<Class<?>, Provider<? extends ViewModel>> viewModels = new HashMap<>();

    private CommentFragment(EasyPlexApp application) {
        this.application = application;
        SharedPreferences preferences = application.getSharedPreferences(application.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        preferencesProvider = () -> preferences;
        preferencesEditorProvider = singleton(preferences::edit);
        settingsManagerProvider = singleton(() -> new AppSession(preferences));
        apiServiceProvider = singleton(() -> ServiceProvider.create(settingsManagerProvider.get()));
        settingsRepositoryProvider = singleton(() -> new SettingsRepository(apiServiceProvider.get(), settingsManagerProvider.get()));
        configLoaderProvider = singleton(() -> new ConfigLoader(preferencesEditorProvider.get(), settingsRepositoryProvider.get()));
        remoteConfigProvider = FirebaseRemoteConfig::getInstance;
        splashTextProvider = () -> "EasyPlex Application created";
        adBuilderProvider = singleton(() -> new AdBuilder(application));
        viewModels.put(SplashViewModel.class, SplashViewModel::new);
        viewModelFactoryProvider = singleton(() -> new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return modelClass.cast(viewModels.get(modelClass).get());
            }
        });
        injectorFactories.put(SplashActivity.class, () -> (AndroidInjector.Factory<SplashActivity>) instance -> this::injectSplashActivity);
        injectorProvider = singleton(() -> DispatchingAndroidInjector_Factory.newInstance(injectorFactories, new HashMap<>()));
    }

    /** Creates the component of this application; the back end's settings are loaded into its session first. */
    public static CommentFragment create(EasyPlexApp application) {
        CommentFragment component = new CommentFragment(application);
        synchronized (COMPONENTS) {
            COMPONENTS.clear();
            COMPONENTS.put(application, component);
        }
        component.configLoaderProvider.get().load();
        return component;
    }

    public static CommentFragment of(EasyPlexApp application) {
        synchronized (COMPONENTS) {
            return COMPONENTS.get(application);
        }
    }

    public void inject(EasyPlexApp app) {
        app.appSession = settingsManagerProvider.get();
        app.injector = injectorProvider.get();
        app.remoteConfig = remoteConfigProvider.get();
        app.editor = preferencesEditorProvider.get();
        app.startMessage = splashTextProvider.get();
        app.adRendererListDefault = adBuilderProvider.get();
    }

    private void injectSplashActivity(SplashActivity instance) {
        instance.viewModelFactory = viewModelFactoryProvider.get();
        instance.configLoader = configLoaderProvider.get();
        instance.appSettings = settingsManagerProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.preferencesEditor = preferencesEditorProvider.get();
        instance.remoteConfig = remoteConfigProvider.get();
        instance.adLoader = new AdLoader();
        instance.binding = settingsRepositoryProvider.get();
        instance.viewModel = new ViewModelProvider(instance, instance.viewModelFactory).get(SplashViewModel.class);
    }

    private static <T> Provider<T> singleton(Provider<T> factory) {
        return new Provider<T>() {
            private T instance;

            @Override
            public synchronized T get() {
                if (instance == null) {
                    instance = factory.get();
                }
                return instance;
            }
        };
    }
}

/*
 * Injects a StreamingFragment by handing each dependency to a static setter on
 * StreamingFragment_MembersInjector instead of writing the fields directly; seven values are
 * passed in a fixed order.
 */
package injection2;

import com.cynotia.ui.streaming.StreamingFragment;
import com.cynotia.ui.streaming.StreamingFragment_MembersInjector;

import dagger.android.AndroidInjector;

public final class StreamingFragmentMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public StreamingFragmentMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        injectStreamingFragment((StreamingFragment) instance);
    }

    private StreamingFragment injectStreamingFragment(StreamingFragment instance) {
        // Each get runs before its setter, so a provider that throws leaves earlier fields set and
        // later ones untouched.
        StreamingFragment_MembersInjector.injectViewModelFactory(instance, component.viewModelFactoryProvider.get());
        StreamingFragment_MembersInjector.injectSettingsManager(instance, component.settingsManagerProvider.get());
        StreamingFragment_MembersInjector.injectPreferences(instance, component.preferencesProvider.get());
        // The auth repository comes from the static CommentFragment helper, not from a provider
        // field.
        StreamingFragment_MembersInjector.injectAuthRepository(instance, CommentFragment.authRepository(component));
        StreamingFragment_MembersInjector.injectMediaRepository(instance, component.mediaRepositoryProvider.get());
        StreamingFragment_MembersInjector.injectAuthManager(instance, component.authManagerProvider.get());
        StreamingFragment_MembersInjector.injectTokenManager(instance, component.tokenManagerProvider.get());
        return instance;
    }
}

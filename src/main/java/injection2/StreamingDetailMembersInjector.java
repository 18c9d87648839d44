/*
 * Fills five fields of a StreamingDetailFragment, one provider get per field, all from the same
 * CommentFragment.
 */
package injection2;

import app.ui.listeners.StreamingDetailFragment;
import dagger.android.AndroidInjector;

public final class StreamingDetailMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public StreamingDetailMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        injectStreamingDetailFragment((StreamingDetailFragment) instance);
    }

    private StreamingDetailFragment injectStreamingDetailFragment(StreamingDetailFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        instance.repository = component.mediaRepositoryProvider.get();
        // Field names and sources differ here: connectivity gets the settings manager, helper the
        // API client, and session the session store.
        instance.connectivity = component.settingsManagerProvider.get();
        instance.helper = component.apiClientProvider.get();
        instance.session = component.sessionStoreProvider.get();
        return instance;
    }
}

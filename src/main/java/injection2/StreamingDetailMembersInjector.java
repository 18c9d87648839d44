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
        // Any other type throws ClassCastException.
        injectStreamingDetailFragment((StreamingDetailFragment) instance);
    }

    private StreamingDetailFragment injectStreamingDetailFragment(StreamingDetailFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        instance.mediaRepository = component.mediaRepositoryProvider.get();
        instance.settingsManager = component.settingsManagerProvider.get();
        // mediaManager comes from a static accessor on CommentFragment that takes the component,
        // not from a provider field.
        instance.mediaManager = CommentFragment.mediaManager(component);
        instance.tokenManager = component.tokenManagerProvider.get();
        return instance;
    }
}

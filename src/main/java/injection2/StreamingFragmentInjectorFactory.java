/*
 * Builds the injector for a StreamingFragment after casting and null-checking it, returning a new
 * StreamingFragmentMembersInjector over the same component.
 */
package injection2;

import com.cynotia.ui.streaming.StreamingFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class StreamingFragmentInjectorFactory implements AndroidInjector.Factory {
    public final CommentFragment component;

    public StreamingFragmentInjectorFactory(CommentFragment component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        Preconditions.checkNotNull((StreamingFragment) instance);
        // Each call yields a distinct injector.
        return new StreamingFragmentMembersInjector(component);
    }
}

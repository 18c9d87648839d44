/*
 * Creates the injector for a StreamingDetailFragment: cast and null-check the instance, then
 * return a new StreamingDetailMembersInjector sharing the component.
 */
package injection2;

import app.ui.listeners.StreamingDetailFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class StreamingDetailInjectorFactory implements AndroidInjector.Factory {
    public final CommentFragment component;

    public StreamingDetailInjectorFactory(CommentFragment component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        // A wrong type throws ClassCastException before the null check runs.
        Preconditions.checkNotNull((StreamingDetailFragment) instance);
        return new StreamingDetailMembersInjector(component);
    }
}

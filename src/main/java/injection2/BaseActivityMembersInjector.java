package injection2;

import dagger.android.AndroidInjector;

/** BaseActivity takes nothing from the graph: its fragments are injected on their own. */
public final class BaseActivityMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public BaseActivityMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
    }
}

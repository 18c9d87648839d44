/*
 * Serves two screen types from one class: the kind chosen at construction decides whether create
 * builds a BaseActivity injector or a UserProfiles injector.
 */
package injection2;

import com.cynotia.ui.base.BaseActivity;
import com.cynotia.ui.users.UserProfiles;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class BaseActivityInjectorFactory implements AndroidInjector.Factory {
    /**
     * 0 selects BaseActivity; every other value, negative included, falls to the UserProfiles
     * branch.
     */
    public final int kind;
    public final CommentFragment component;

    public BaseActivityInjectorFactory(CommentFragment component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        switch (kind) {
            case 0:
                Preconditions.checkNotNull((BaseActivity) instance);
                return new BaseActivityMembersInjector(component);
            default:
                Preconditions.checkNotNull((UserProfiles) instance);
                return new UserProfilesMembersInjector(component);
        }
    }
}

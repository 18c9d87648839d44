/*
 * Fills an edit-profile activity's fields from the component's providers. `inject` casts the
 * instance and passes it to a helper, which fetches a view-model factory and an auth manager.
 */
package injection2;

import com.cynotia.ui.profile.EditProfileActivity;

import dagger.android.AndroidInjector;

public final class EditProfileMembersInjector implements AndroidInjector {
    public final CommentFragment component;

    public EditProfileMembersInjector(CommentFragment component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // Any other type throws ClassCastException.
        injectEditProfileActivity((EditProfileActivity) instance);
    }

    /**
     * Fields are written in place, so they must be public to be set from this package. The
     * returned reference is discarded by `inject`.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        instance.authManager = component.authManagerProvider.get();
        return instance;
    }
}

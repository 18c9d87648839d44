/*
 * Casts and null-checks a PasswordForget instance, then returns a new
 * PasswordForgetMembersInjector carrying this factory's component.
 */
package injection2;

import com.cynotia.ui.login.PasswordForget;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class PasswordForgetInjectorFactory implements AndroidInjector.Factory {
    public final CommentFragment component;

    public PasswordForgetInjectorFactory(CommentFragment component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        Preconditions.checkNotNull((PasswordForget) instance);
        // One injector per create call; the checked instance itself is not kept.
        return new PasswordForgetMembersInjector(component);
    }
}

/*
 * Creates the member injector for an AccountFragment, validating the instance and handing the new
 * injector the shared CommentFragment component.
 */
package injection2;

import account.AccountFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class AccountInjectorFactory implements AndroidInjector.Factory {
    public final CommentFragment component;

    public AccountInjectorFactory(CommentFragment component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object instance) {
        Preconditions.checkNotNull((AccountFragment) instance);
        // The int constructor leaves component empty, so this assignment must come before inject
        // runs.
        AccountMembersInjector injector = new AccountMembersInjector(0);
        injector.component = component;
        return injector;
    }
}

/*
 * Fills an AccountFragment's four manager fields from a CommentFragment's providers; the component
 * arrives through the public field, which the factory sets after construction.
 */
package injection2;

import java.util.ArrayList;

import account.AccountFragment;
import dagger.android.AndroidInjector;

public final class AccountMembersInjector implements AndroidInjector {
    /**
     * Typed Object but cast to CommentFragment each time inject runs, so it must hold a
     * CommentFragment by then.
     */
    public Object component;

    public AccountMembersInjector() {
        component = new ArrayList<>();
    }

    @Override
    public void inject(Object instance) {
        injectAccountFragment((AccountFragment) instance);
    }

    private AccountFragment injectAccountFragment(AccountFragment instance) {
        CommentFragment component = (CommentFragment) this.component;
        // Each line calls get once on its own provider, in the order shown.
        instance.settingsManager = component.settingsManagerProvider.get();
        instance.tokenManager = component.tokenManagerProvider.get();
        instance.authManager = component.authManagerProvider.get();
        instance.deviceManager = component.deviceManagerProvider.get();
        return instance;
    }

    // Leaves the component unset; the factory assigns it right after construction.
    public AccountMembersInjector(int ignored) {
    }
}

/*
 * Applies a freshly loaded profile list to the profiles screen, or signs out when loading fails.
 * On success it hands the list and the screen's shared helpers to the adapter, redraws it and
 * hides the progress bar. On failure it clears the Facebook login, settings and auth state and
 * moves to the login screen.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import com.facebook.login.LoginManager;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.ui.login.LoginActivity;
import com.cynotia.ui.users.ProfileListAdapter;
import com.cynotia.ui.users.UserProfiles;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public final class UserProfilesLoadObserver implements Observer<UserAuthInfo> {
    public final UserProfiles profiles;

    public UserProfilesLoadObserver(UserProfiles profiles) {
        this.profiles = profiles;
    }

        @Override
        public final void onComplete() {
        }

        @Override
        public final void onError(@NotNull Throwable throwable) {
            LoginManager.getInstance().logOut();
            this.profiles.settingsStore.clear();
            this.profiles.authManager.clear();

            this.profiles.startActivity(new Intent(profiles, LoginActivity.class));
            this.profiles.finish();
        }

        @Override
        public final void onNext(UserAuthInfo userAuthInfo) {
            ProfileListAdapter adapter = this.profiles.profileAdapter;
            // The adapter's fields are reassigned on every load, so it works from the latest list
            // and the screen's current helpers.
            adapter.profiles = userAuthInfo.getProfiles();
            adapter.activity = this.profiles;
            adapter.authManager = this.profiles.authManager;
            adapter.apiClient = this.profiles.userRepository;
            adapter.prefsEditor = this.profiles.prefsEditor;
            adapter.notifyDataSetChanged();
            this.profiles.binding.progressBar.setVisibility(View.GONE);
            // An empty list leaves the list view and both flags as they were; only the progress
            // bar is hidden.
            if (!userAuthInfo.getProfiles().isEmpty()) {
                this.profiles.binding.profileList.setVisibility(View.VISIBLE);
                this.profiles.viewModel.listShown.set(Boolean.valueOf(true));
                this.profiles.viewModel.addVisible.set(Boolean.valueOf(true));
            }
        }

        @Override
        public final void onSubscribe(@NotNull Disposable disposable) {
        }
    }

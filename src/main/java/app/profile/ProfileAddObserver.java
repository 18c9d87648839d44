/*
 * Handles the response to adding a profile on the profiles screen. It reports the result with a
 * toast and updates the adding flag. On success it reloads the profile list through a fresh
 * request whose result goes to the list load observer.
 */
package app.profile;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.ui.users.UserProfiles;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class ProfileAddObserver implements Observer<UserAuthInfo> {
    public final UserProfiles profiles;

    public ProfileAddObserver(UserProfiles profiles) {
        this.profiles = profiles;
    }

    @Override
    public final void onComplete() {
    }

    /**
     * On error a toast describing the error is shown, and adding is set to true. On success it is
     * set to false.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {
        // The toast text is the throwable's toString, so it shows the exception class with its
        // message.
        Toast.makeText(profiles, throwable.toString(), Toast.LENGTH_SHORT).show();
        this.profiles.viewModel.adding.set(Boolean.valueOf(true));
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull UserAuthInfo userAuthInfo) {
        Toast.makeText(profiles, R.string.profile_added, Toast.LENGTH_SHORT).show();
        this.profiles.viewModel.adding.set(Boolean.valueOf(false));
        this.profiles.profileAdapter.notifyDataSetChanged();
        // The redraw above still uses the old list; the new list arrives later on the main thread
        // and replaces the adapter's data.
        this.profiles.userRepository.service.getUserProfiles().subscribeOn(schedulers.IoScheduler.IO).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new UserProfilesLoadObserver(this.profiles));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}

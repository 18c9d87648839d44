/*
 * Handles the back end's answer to a profile switch. The holder carries both the chosen profile
 * and, through outer, the adapter that owns the auth manager, the preferences editor and the
 * activity. On success all three are used in turn: the profile is set first, then saved, then the
 * screen changes. On failure a short toast is the only effect. The UserAuthInfo passed to onNext
 * is not read.
 */
package com.cynotia.ui.users;

import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.data.model.auth.UserAuthInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import login.LoginSubscriber;

/**
 * The back end's answer to choosing a profile: the profile becomes the one in use (session and the
 * "profile_id", "profile_name", "profile_avatar" preferences) and the main screen opens.
 */
public final class ProfileObserver implements Observer<UserAuthInfo> {
    public final ProfileListAdapter.ProfileHolder holder;

    public ProfileObserver(ProfileListAdapter.ProfileHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo userAuthInfo) {
        ProfileListAdapter adapter = holder.outer;
        adapter.authManager.setProfile(holder.profile);
        adapter.prefsEditor.putString("profile_id", String.valueOf(holder.profile.getId()))
                .putString("profile_name", holder.profile.getName())
                .putString("profile_avatar", holder.profile.getAvatar())
                .putBoolean("main_account", false)
                .apply();
        adapter.activity.startActivity(LoginSubscriber.screen(adapter.activity, LoginSubscriber.MAIN_SCREEN));
        // finish() closes the profile screen after the main screen starts, so Back from the main
        // screen does not return to it.
        adapter.activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(holder.outer.activity, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}

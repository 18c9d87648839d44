package com.appodeal.ads.adapters.iab.unified;

import android.view.View;

import com.cynotia.ui.users.UserProfiles;

import app.profile.ProfileAddObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import schedulers.IoScheduler;

/**
 * Click listener; 3: the profiles screen's add button sends the typed name to the back end as a new
 * profile and closes the form; ProfileAddObserver takes the answer.
 */
public final class m_2 implements View.OnClickListener {
    public final int b;
    public final Object c;

    public m_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onClick(View view) {
        UserProfiles profiles = (UserProfiles) c;
        String name = profiles.binding.profileNameInput.getText().toString().trim();
        if (name.isEmpty()) {
            return;
        }
        profiles.viewModel.adding.set(Boolean.TRUE);
        profiles.viewModel.dialogVisible.set(Boolean.FALSE);
        profiles.userRepository.service.addProfile(name).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileAddObserver(profiles));
    }
}

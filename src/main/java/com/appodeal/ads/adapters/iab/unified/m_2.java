package com.appodeal.ads.adapters.iab.unified;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cynotia.R;
import com.cynotia.ui.users.UserProfiles;

import app.profile.ProfileAddObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import schedulers.IoScheduler;

/**
 * App click listener the shrinker kept under this name; the action picks the target's type. Action 3: the
 * profiles screen's add button sends the typed name to the back end as a new profile and closes the form
 * (ProfileAddObserver takes the answer); action 5: a genres screen's filter button shows its filter panel,
 * or hides it when shown.
 */
public final class m_2 implements View.OnClickListener {
    public final Object target;
    public final int action;

    public m_2(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 3: {
                UserProfiles profiles = (UserProfiles) target;
                String name = profiles.binding.profileNameInput.getText().toString().trim();
                if (name.isEmpty()) {
                    return;
                }
                profiles.viewModel.adding.set(Boolean.TRUE);
                profiles.viewModel.dialogVisible.set(Boolean.FALSE);
                profiles.userRepository.service.addProfile(name).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileAddObserver(profiles));
                return;
            }
            case 5:
            default:
                View filterLayout = ((Fragment) target).requireView().findViewById(R.id.genres_filter_layout);
                filterLayout.setVisibility(filterLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }
}

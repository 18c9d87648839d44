package app.home;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import paging.EpisodeList;

/**
 * Sends the title typed in the suggest dialog (HomeViewModel.updateName posts a suggestion), with
 * the current session name as the first argument. If that is empty, the email is used, and if both
 * are empty, "User".
 */
public final class ProfileNameClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final EditText input;
    public final Dialog dialog;

    public ProfileNameClickListener(HomeFragment fragment, EditText input, Dialog dialog) {
        this.fragment = fragment;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final EpisodeList.AdDefaultsBuilder adDefaultsBuilder = HomeFragment.adDefaultsBuilder;
        HomeFragment fragment = this.fragment;
        Editable editable = input.getText();
        // Each click replaces the activity-bound observers on updateResult with a new
        // MultiCaseObserver, bound to the activity's lifecycle.
        if (input.getText() != null) {
            String username = fragment.userSession.current().getName();
            String email = fragment.userSession.current().getEmail();
            if (!TextUtils.isEmpty(username)) {
                fragment.homeViewModel.updateName(username, (input.getText().toString()));
            } else if (!TextUtils.isEmpty(email)) {
                fragment.homeViewModel.updateName(email, input.getText().toString());
            } else {
                fragment.homeViewModel.updateName("User", (input.getText().toString()));
            }
            //= update user name process start
            fragment.homeViewModel.updateResult.removeObservers(fragment.requireActivity());
            fragment.homeViewModel.updateResult.observe(fragment.requireActivity(),
                    new MultiCaseObserver(fragment, dialog, 0));
        }
    }
}

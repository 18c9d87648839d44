package app.home;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.ui.listeners2.ResultObserver;
import paging.EpisodeList;

/**
 * Sends the new name from the input with the session email as the first argument, or "User" when
 * the email is empty.
 */
public final class NameInputClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final EditText input;
    public final Dialog dialog;

    public NameInputClickListener(HomeFragment fragment, EditText input, Dialog dialog) {
        this.fragment = fragment;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        final EpisodeList.AdDefaultsBuilder adDefaultsBuilder = HomeFragment.adDefaultsBuilder;
        HomeFragment fragment = this.fragment;
        Editable editable = input.getText();
        // Each click registers another ResultObserver on updateResult, bound to the activity's
        // lifecycle.
        if (input.getText() != null) {
            String email = fragment.userSession.current().getEmail();
            if (!TextUtils.isEmpty(email)) {
                fragment.homeViewModel.updateName(email, (input.getText().toString()));
            } else {
                fragment.homeViewModel.updateName("User", (input.getText().toString()));
            }
            //= update user name process start
            fragment.homeViewModel.updateResult.observe(fragment.requireActivity(),
                    new ResultObserver(fragment, dialog, 1));
        }
    }
}

/*
 * Sends the name typed in a dialog to the home view model, then watches its updateResult through a
 * ResultObserver tied to this dialog. The first argument to updateName is the session email, or
 * "User" when that email is null or empty.
 */
package app.home;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.ui.listeners2.ResultObserver;
import paging.EpisodeList;

public final class NameInputClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final EditText input;
    public final Dialog dialog;
    /**
     * Kept between clicks so the next click can remove it; null before the first click.
     */
    private ResultObserver resultObserver;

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
        // Each click replaces the previous ResultObserver on updateResult, bound to the fragment
        // view's lifecycle.
        if (input.getText() != null) {
            // current() must return a session here; only its email is read, not its name.
            String email = fragment.userSession.current().getEmail();
            if (!TextUtils.isEmpty(email)) {
                fragment.homeViewModel.updateName(email, (input.getText().toString()));
            } else {
                fragment.homeViewModel.updateName("User", (input.getText().toString()));
            }
            //= update user name process start
            if (resultObserver != null) {
                fragment.homeViewModel.updateResult.removeObserver(resultObserver);
            }
            resultObserver = new ResultObserver(fragment, dialog, 1);
            fragment.homeViewModel.updateResult.observe(fragment.getViewLifecycleOwner(),
                    resultObserver);
        }
    }
}

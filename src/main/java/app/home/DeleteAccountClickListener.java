/*
 * Handles the confirm button of an account-deletion dialog. An admin gets a toast and the dialog
 * stays open. Any other role starts the delete call on the io scheduler, with the result handled
 * on the main thread by ResultToastObserver, and the dialog is closed.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.cynotia.data.model.auth.UserAuthInfo;

import mainthread.MainScheduler;
import paging.EpisodeList;
import schedulers.IoScheduler;

public final class DeleteAccountClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final UserAuthInfo userInfo;
    public final Dialog dialog;

    public DeleteAccountClickListener(HomeFragment fragment, UserAuthInfo userInfo, Dialog dialog) {
        this.fragment = fragment;
        this.userInfo = userInfo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final EpisodeList.AdDefaultsBuilder adDefaultsBuilder = HomeFragment.adDefaultsBuilder;
        HomeFragment fragment = this.fragment;
        // getRole() must be non-null here; the match to "admin" is exact and case-sensitive, so
        // "Admin" goes on to deletion.
        if (userInfo.getRole().equals("admin")) {
            Toast.makeText(fragment.requireActivity(), "You cannot delete your own admin account !", Toast.LENGTH_SHORT).show();
        } else {
            fragment.repository.api.deleteAccount().subscribeOn(IoScheduler.io).observeOn(MainScheduler.get()).subscribe(new ResultToastObserver(fragment));
            // Dismissed right after subscribing, without waiting for the server's reply.
            dialog.dismiss();
        }
    }
}

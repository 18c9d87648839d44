package com.cynotia.ui.search;

import android.widget.Toast;

import com.cynotia.R;

import app.home.HomeFragment;

import io.reactivex.functions.Action;

/** After the notifications are cleared: the list and the badge show it, and a toast says so. */
public final class RefreshCompletedAction implements Action {
    public final HomeFragment homeFragment;

    public RefreshCompletedAction(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void run() {
        HomeFragment.notificationsAdapter.notifyDataSetChanged();
        homeFragment.observeMovies();
        Toast.makeText(homeFragment.requireActivity(), R.string.all_notifications_has_been_deleted, Toast.LENGTH_SHORT).show();
    }
}

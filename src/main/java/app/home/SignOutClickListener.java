/*
 * Handles one of two clicks, chosen by mode. Mode 0 opens the "trending" genre listing with the
 * trending-now title and the movies and trending adapters. Any other mode signs out of Google, the
 * server and Facebook, and clears the stored auth, session, settings, cast cache and local data.
 * It then restarts from SplashActivity and finishes the current activity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.applovin.impl.dz_2;
import com.facebook.login.LoginManager;
import com.cynotia.R;
import com.cynotia.ui.splash.SplashActivity;

import analytics.AppUtils;
import mainthread.MainScheduler;
import paging.EpisodeList;
import schedulers.IoScheduler;

public final class SignOutClickListener implements View.OnClickListener {

    public final int mode;
    public final HomeFragment fragment;

    public SignOutClickListener(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment1 = fragment;
        switch (mode) {
            case 0:
                final EpisodeList.AdDefaultsBuilder adDefaultsBuilder = HomeFragment.adDefaultsBuilder;
                AppUtils.openGenre(fragment1.requireActivity(), "trending", fragment1.requireActivity().getString(R.string.trending_now), fragment1.moviesAdapter, fragment1.trendingAdapter);
                break;
            default:
                fragment1.googleSignInClient.signOut().addOnCompleteListener(fragment1.requireActivity(), new dz_2());
                // The logout request is only started here; the local state below is cleared
                // without waiting for its reply.
                fragment1.repository.api.logoutUser().subscribeOn(IoScheduler.io).observeOn(MainScheduler.get()).subscribe(new HomeFragment.AuthInfoObserver());
                LoginManager.getInstance().logOut();
                fragment1.authManager.clear();
                fragment1.userSession.clear();
                fragment1.appSettings.clear();
                fragment1.castCache.clear();
                fragment1.localData.reset();
                fragment1.localData.clear();
                // Started only after every clear call above has run.
                fragment1.startActivity(new Intent(fragment1.requireActivity(), SplashActivity.class));
                fragment1.requireActivity().finish();
                break;
        }
    }
}

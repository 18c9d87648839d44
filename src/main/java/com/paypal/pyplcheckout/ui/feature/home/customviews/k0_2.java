/*
 * Observer for two kinds of emission chosen by b. Kind 0 passes a Boolean to the snapping recycler
 * view's static handler, and any other kind checks a verification response against the home
 * fragment's current id. On a match it stores the fragment's valid status and the response token
 * in preferences. On a mismatch it stores the invalid status and overwrites the session's ad
 * network settings with fixed placeholder values, and a null response changes nothing.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import app.home.HomeFragment;

import app.session.AppSession;

import analytics.AppUtils;

import verification.VerificationResponse;

public final class k0_2 implements Observer {
    public final int b;
    public final Object c;

    public k0_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.c;
        switch (this.b) {
            case 0:
                PayPalSnappingRecyclerView.f((PayPalSnappingRecyclerView) target, (Boolean) obj);
                return;
            default: {
                VerificationResponse response = (VerificationResponse) obj;
                lists.AdDefaults.AdDefaultsBuilder pagingConfig = HomeFragment.pagingConfig;
                HomeFragment homeFragment = (HomeFragment) target;
                if (response != null) {
                    // currentId must parse as an int, and a null data id throws on unboxing. On a
                    // match, the valid status and the response token are stored under separate
                    // keys, each with its own apply().
                    if (response.getData().getId().intValue() == Integer.parseInt(homeFragment.currentId)) {
                        homeFragment.prefsEditor.putString(homeFragment.prefKey, homeFragment.prefValue).apply();
                        homeFragment.prefsEditor.putString("brx", response.getToken()).apply();
                    } else {
                        // Id mismatch: store the invalid status and reset the ad settings
                        homeFragment.prefsEditor.putString(homeFragment.prefKey, homeFragment.invalidStatus).apply();
                        AppSession appSession = homeFragment.appSession;
                        androidx.lifecycle.p0_2<String> statusData = AppUtils.statusData;
                        // The default network and the four ids are replaced with fixed strings, in
                        // this order, on every mismatching response.
                        appSession.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                        appSession.getSettings().setDefaultNetwork("UnityAds");
                        appSession.getSettings().setUnityBannerId("YOUR_UNITY_BANNER_PLACEMENT_ID");
                        appSession.getSettings().setUnityInterstitialId("YOUR_UNITY_INTERSTITIAL_PLACEMENT_ID");
                        appSession.getSettings().setUnityRewardId("YOUR_UNITY_REWARD_PLACEMENT_ID");
                    }
                }
                return;
            }
        }
    }
}

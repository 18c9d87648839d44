/*
 * Routes a click by mode, casting target to a different type per mode. Mode 0 opens the "thisweek"
 * genre listing with the new-this-week title and the fragment's movies and trending adapters. Mode
 * 1 opens EditProfileActivity. Any other mode casts target to PrimaryButton.b_2 and calls its b.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.cynotia.R;
import com.cynotia.ui.profile.EditProfileActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import analytics.AppUtils;
import paging.EpisodeList;

public final class HomeClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Must be a HomeFragment for modes 0 and 1 and a PrimaryButton.b_2 otherwise; a mismatch
     * throws ClassCastException on click.
     */
    public final Object target;

    public HomeClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (mode) {
            case 0:
                final EpisodeList.AdDefaultsBuilder adDefaultsBuilder = HomeFragment.adDefaultsBuilder;
                HomeFragment fragment = (HomeFragment) target;
                AppUtils.openGenre(fragment.requireActivity(), "thisweek", fragment.requireActivity().getString(R.string.new_this_week), fragment.moviesAdapter, fragment.trendingAdapter);
                break;
            case 1:
                final EpisodeList.AdDefaultsBuilder adDefaultsBuilder1 = HomeFragment.adDefaultsBuilder;
                HomeFragment fragment1 = (HomeFragment) target;
                fragment1.startActivity(new Intent(fragment1.requireActivity(), EditProfileActivity.class));
                break;
            default:
                int q = PrimaryButton.q;
                ((PrimaryButton.b_2) target).b.invoke();
                break;
        }
    }
}

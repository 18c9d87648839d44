/*
 * Dispatches clicks for player, settings, splash, streaming-details and home screens by action
 * code. Most actions make one call on the stored target. The default builds a full-screen dialog
 * anchored at the bottom, holding a three-column grid bound to the home fragment's networks
 * adapter. It then starts the networks request with the saved access token and shows the dialog
 * with a close button.
 */
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;

import app.home.HomeFragment;
import app.home.ListSubscriber;

import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.settings.SettingsActivity;
import com.cynotia.ui.splash.SplashActivity;
import com.cynotia.ui.streaming.StreamingetailsActivity;

import analytics.AppUtils;
import analytics.SpacingItemDecoration;

// Click listener that dispatches to one of several handlers, chosen by action.
public final class e_2
        implements View.OnClickListener {
     public final Object target;
     public final int action;

     public e_2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                OtpPhoneFragment.m((OtpPhoneFragment) target, view);
                return;
            case 1:
                StreamingetailsActivity.onCloseClick((StreamingetailsActivity) target, view);
                break;
            case 2:
                ((Dialog) target).dismiss();
                break;
            case 3:
                // Passes the application context rather than the activity, along with the settings
                // and auth managers; the final argument is false.
                AppUtils.showSettingsDialog(((SettingsActivity) target).getApplicationContext(), ((SettingsActivity) target).settingsManager, ((SettingsActivity) target).authManager, false);
                break;
            case 4:
                ((EasyPlexMainPlayer) target).binding.qualitiesLayout.setVisibility(View.GONE);
                break;
            case 5:
                ((SplashActivity) target).finishAffinity();
                break;
            default:
                // Shows the networks dialog and loads its list.
                Dialog dialog;
                WindowManager.LayoutParams wmlp;

                HomeFragment fragment = (HomeFragment) target;
                dialog = new Dialog(fragment.requireActivity());
                // The dialog, 1, the dialog layout and false are passed to e00.e, and
                // AppHelpers.setWindowColor turns that result into the LayoutParams edited below.
                wmlp = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                DialogWindowHelper.copyAttributes(dialog, wmlp);
                // Gravity and sizes are set only on wmlp. They take effect when setAttributes
                // applies wmlp after show().
                wmlp.gravity = Gravity.BOTTOM;
                wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wmlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                RecyclerView genresmovies = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                TextView title = (TextView) dialog.findViewById(R.id.movietitle);
                // The grid has three columns, and SpacingItemDecoration uses the same count of 3.
                // Its spacing is 0 dp converted to pixels, which is 0.
                genresmovies.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                genresmovies.addItemDecoration(new SpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                genresmovies.setAdapter(fragment.networksAdapter);

                title.setText(fragment.requireActivity().getString(R.string.networks));
                // The access token is read at click time, so getToken() must return a non-null
                // token or this line throws.
                String userKey = fragment.apiRepository.tokenManager.getToken().accessToken;
                // The request starts before the dialog appears. Its ListSubscriber is bound to the
                // fragment that owns networksAdapter, so results reach the grid through that
                // adapter.
                fragment.apiRepository.apiService.getNetworks(userKey).e(br.a_2.b).c(iq.b_2.a()).a(new ListSubscriber(fragment));
                dialog.show();
                // Applying wmlp after show() makes the bottom gravity and the full width and
                // height apply to the displayed window.
                dialog.getWindow().setAttributes(wmlp);

                // The close button's listener is built from this dialog with action 4.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.error.b_2(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(wmlp);
        }
    }
}

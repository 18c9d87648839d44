/*
 * Click listener whose effect is chosen by type. Type 0 goes back from the movie details screen
 * with a split animation, 1 restarts at the splash screen from the payment screen, 2 dismisses a
 * dialog, and 3 opens downloads from the player. Type 4 hands the click to s7.a, and any other
 * value opens the recommended list from the home fragment. target is cast per type, so each type
 * must be paired with its matching object.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.inmobi.media.s7;
import com.cynotia.R;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.payment.PaymentPaypal;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.splash.SplashActivity;

import app.home.HomeFragment;
import analytics.AppUtils;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiClickListener(Object target, int type) {


        this.type = type;
        this.target = target;

    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                activity.onBackPressed();
                // overridePendingTransition comes right after onBackPressed so the split animation
                // applies to the transition it just started.
                activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                break;
            }
            case 1: {
                PaymentPaypal activity = (PaymentPaypal) target;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                // finish removes the payment screen, so pressing back from the splash screen does
                // not return to it.
                activity.finish();
                break;
            }
            case 2: {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
            }
            case 3: {
                EasyPlexMainPlayer activity = (EasyPlexMainPlayer) target;
                activity.openDownloads();
                activity.activeDialog.hide();
                break;
            }
            case 4: {
                s7.a((s7) target, view);
                break;
            }
            default:
                HomeFragment fragment = (HomeFragment) target;
                AppUtils.startListActivity(fragment.requireActivity(), "recommended", fragment.requireActivity().getString(R.string.recommended_for_you)
                        , fragment.repository, fragment.settings);
        }
    }

}

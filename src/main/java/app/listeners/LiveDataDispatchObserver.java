/*
 * Routes a LiveData value to one of several screens according to the type code fixed at
 * construction: each code pairs a target object with the value class it expects, and both are cast
 * inside onChanged. Codes 0 to 3 forward to static handlers on the target's class, 4 reacts to a
 * payment result, 5 ends the user's session in settings, and any other code fills the genres grid.
 * A mismatch between code, target and value fails with a ClassCastException on the first change.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.applovin.impl.a00;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.cynotia.R;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.data.model.genres.GenresByID;
import com.cynotia.data.model.media.Resume;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.payment.Payment;
import com.cynotia.ui.search.DiscoverFragment;
import com.cynotia.ui.settings.SettingsActivity;
import com.cynotia.ui.splash.SplashActivity;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.listeners2.IndexedClickListener;
import analytics.DialogHelper;
import dialogs.MessageDialog;
import state.Resource;
import app.media.sources.ServerSource;
import ui.fragments.GenresGridFragment;
import ui.fragments.GenresSelectionListener;

import java.util.Objects;

import kotlin.Pair;

public final class LiveDataDispatchObserver implements Observer {

    /**
     * Screen or view the value is delivered to; its runtime class must match the class cast to in
     * the branch that type selects.
     */
    public final Object target;
    public final int type;

    public LiveDataDispatchObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch (type) {
            case 0 -> MovieDetailsActivity.updateResumeProgress((MovieDetailsActivity) target, (Resume) t);
            // Codes 1 and 2 forward to static methods on the view classes, with the value cast to
            // a Pair and a Boolean respectively.
            case 1 ->  PayPalNewShippingAddressSearchView.c((PayPalNewShippingAddressSearchView) target, (Pair) t);
            case 2 ->  AvailablePpBalanceView.g((AvailablePpBalanceView) target, (Boolean) t);
            case 3 ->  DiscoverFragment.onDataChanged((DiscoverFragment) target,(ServerSource) t);
            case 4 -> {
                var result = (Resource) t;
                var payment = (Payment) target;
                // Only SUCCESS shows the success dialog; every other status brings back the
                // payment form, hides the spinner and shows an error.
                if (result.status == Resource.Status.SUCCESS) {
                    payment.binding.paymentLayout.setVisibility(View.GONE);
                    payment.binding.progressBar.setVisibility(View.GONE);
                    var dialog = new Dialog(payment);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    var window = dialog.getWindow();
                    // requireNonNull throws if the dialog has no window; the returned parameters
                    // are then adjusted to a bottom-anchored, full-size layout.
                    var lp = AppHelpers.setWindowColor(Objects.requireNonNull(window), 0);
                    DialogWindowHelper.copyAttributes(dialog, lp);
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    var bt_watch = dialog.findViewById(R.id.btn_start_watching);
                    bt_watch.setOnClickListener(new IndexedClickListener(payment, 1));
                    // The adjusted layout parameters are applied after show, so the shown window
                    // takes the bottom, match-parent layout.
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    var bt_close = dialog.findViewById(R.id.bt_close);
                    bt_close.setOnClickListener(new a00(payment, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    payment.binding.paymentLayout.setVisibility(View.VISIBLE);
                    payment.binding.progressBar.setVisibility(View.GONE);
                    DialogHelper.showError(payment);
                }
            }
            case 5 -> {
                var userAuthInfo = (UserAuthInfo) t;
                var settingsActivity = (SettingsActivity) target;
                // The message dialog is used only on API level 25 (N_MR1); all other versions get
                // a short toast with the same text.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                    var dialog = MessageDialog.make(settingsActivity, "You Subscription has ended !");
                    dialog.setCallback(new androidx.lifecycle.l1_2(11));
                    dialog.show();
                } else {
                    Toast.makeText(settingsActivity, "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                // On every version the settings screen then opens the splash screen and finishes
                // itself, so back does not return to it.
                settingsActivity.startActivity(new Intent(settingsActivity, SplashActivity.class));
                settingsActivity.finish();
            }
            default -> {
                var objects = (GenresByID) t;
                var instance = (GenresGridFragment) target;
                // The action button listener is attached on every change, before the empty check,
                // so it is wired even when no genres came back.
                instance.binding.actionButton.setOnClickListener(new IndexedClickListener(instance, 7));
                if (!objects.getGenres().isEmpty()) {
                    instance.binding.noResults.setVisibility(View.GONE);
                    // A non-empty list fills the spinner and hooks up selection handling; an empty
                    // one only shows the no-results view.
                    instance.binding.genresSpinner.setItem(objects.getGenres());
                    instance.binding.genresSpinner.setOnItemSelectedListener(new GenresSelectionListener(instance));
                } else {
                    instance.binding.noResults.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}

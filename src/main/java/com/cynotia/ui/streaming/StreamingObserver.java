/*
 * Passes each LiveData value to one of five reactions, fixed by kind at construction: a watchlist
 * response goes to the streaming details activity, a server source opens the plans dialog from
 * settings, a value is loaded into the player's horizontal list, a string goes to a PayPal
 * conversion-rate view, or a value is submitted to a content fragment's adapter. showPlans builds
 * that plans dialog: a full-size, bottom-anchored window with a horizontal list of plans.
 */
package com.cynotia.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AppUtils;
import analytics.SpacingItemDecoration;

import app.session.AppSession;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;

import app.player.listeners.AdsLoader2;

import app.ui.listeners2.DismissClickListener2;

import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.cynotia.R;
import com.cynotia.data.model.plans.Plan;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.player.activities.GenreSubscriber;
import com.cynotia.ui.settings.SettingsActivity;

import watchlist.WatchlistResponse;

import plans.PlansAdapter;

import com.cynotia.ui.player.activities.GenreSelectionListener;

import ads.AdDefaults;

import fragments.ContentFragment;

import app.media.sources.ServerSource;

import java.util.List;

/**
 * LiveData observer whose reaction is selected by {@code kind}.
 */
public final class StreamingObserver implements Observer {
    /**
     * Its runtime type must match what kind expects; onChanged casts it without checking, so a
     * wrong pairing throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    /**
     * Creates a new instance of StreamingObserver.
     * 
     * @param target the target object (interface, data holder, or display component)
     * @param kind the type/category identifier for this action
     */
    public StreamingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object arg) {
        // Kinds 0 to 3 pick their own reaction; any other value, negative ones included, takes the
        // default branch and treats target as a ContentFragment.
        switch (kind) {
            case 0:
                WatchlistResponse response = (WatchlistResponse) arg;
                StreamingetailsActivity.onWatchlistLoaded((StreamingetailsActivity) target, response);
                break;
            case 1:
                showPlans((SettingsActivity) target, ((SettingsActivity) target).session, (ServerSource) arg);
                break;
            case 2:
                AdDefaults items = (AdDefaults) arg;
                GenreSelectionListener callback = ((GenreSubscriber) target).owner;
                // On a null value, the layout manager, the spacing and the list update are all
                // skipped, yet the adapter is still attached below, so the list shows whatever the
                // adapter already holds.
                if (items != null) {
                    AdsLoader2 loader = callback.host.player;
                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the item
                    // order unreversed.
                    loader.binding.recyclerView.setLayoutManager(new LinearLayoutManager(loader, 0, false));
                    AdsLoader2 decoratedLoader = callback.host.player;
                    decoratedLoader.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(decoratedLoader, 0)));
                    callback.host.player.movieListAdapter.submitList(items);
                }
                EasyPlexMainPlayer player = callback.host.player;
                player.binding.recyclerView.setAdapter(player.movieListAdapter);
                break;
            case 3:
                PayPalConversionRateInfoView.c((PayPalConversionRateInfoView) target, (String) arg);
                break;
            default:
                AdDefaults value = (AdDefaults) arg;
                ((ContentFragment) target).binding.adapter.submitList(value);
                break;
        }
    }


    /** The plans dialog: the back end's plans in a horizontal list; a plan opens its payment screen (PlansAdapter). */
    public static void showPlans(Context self, AppSession session, ServerSource source) {
        Dialog dialog = new Dialog(self);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, or
        // Android throws an AndroidRuntimeException.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_plans_display);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = AppHelpers.setWindowColor(dialog.getWindow(), 0);
        DialogWindowHelper.copyAttributes(dialog, params);
        // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the dialog fills the screen
        // from the bottom edge.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        RecyclerView recycler_view_plans = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
        PlansAdapter plansAdapter = new PlansAdapter();
        recycler_view_plans.setLayoutManager(new LinearLayoutManager(self, 0, false));
        recycler_view_plans.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(self, 0)));
        recycler_view_plans.setAdapter(plansAdapter);
        {
        // The plans list is assigned straight to the adapter, so notifyDataSetChanged is needed to
        // redraw it; the session travels with it for the payment screen a plan opens.
        List<Plan> plans = source.getPlans();

            plansAdapter.plans = plans;
            plansAdapter.session = session;
            plansAdapter.notifyDataSetChanged();
        }
        // Kind 1 of DismissClickListener2 is used for the close button; cancelable(true) also lets
        // back or an outside tap close the dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 1));
        dialog.show();
        // The prepared params are applied after show(), so the bottom, full-size layout is set on
        // the window as shown.
        dialog.getWindow().setAttributes(params);
    }

}

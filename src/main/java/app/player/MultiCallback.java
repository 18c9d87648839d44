/*
 * One adapter object satisfies several callback interfaces, each by casting target to the class
 * that interface needs and delegating to it. Only accept reads type: 5 pushes the value into a
 * p0_2, and any other value starts a load through a DataViewModel. The interface method that gets
 * called decides which cast runs, so a target of the wrong kind fails with ClassCastException at
 * call time.
 */
package app.player;

import android.view.View;

import androidx.lifecycle.p0_2;

import com.applovin.impl.tl_2;
import com.criteo.publisher.q0_2;
import com.criteo.publisher.s_2;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;

import app.callbacks.CallbackDispatcher;
import app.player.listeners.AdsLoader2;
import app.viewmodels.DataViewModel;

import op.n_2;

import ta.a1_2;

public final class MultiCallback implements TrackSelectionDialog.TrackSelectionListener, s.a_2, s_2.a_2, SnappingRecyclerView.OnViewSelectedListener, AdsLoader.Provider
, mq.c_2
, sp.b_2
{
    public final int type;
    public final Object target;
    public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object a_6() {
        return s_2.M1((s_2) this.target);
    }

    @Override
    public void accept(Object o) {
        switch (this.type)
        {
            case 5:
                ((p0_2) target).setValue((a1_2) o);
                break;
            default:
                // For any type other than 5, target must be a DataViewModel and o a Boolean.
                Boolean isConnected = (Boolean) o;
                DataViewModel viewModel = (DataViewModel) this.target;
                // Load on the io scheduler, map, observe on the main thread and keep the subscription
                bq.g_2 subscribeOn = viewModel.repository.remoteSource.client.getService().load().d(dr.a_2.b);
                bq.c_2 mapped = new bq.c_2<>(subscribeOn, new CallbackDispatcher(viewModel, 7));
                n_2 observeOn = new bq.f_2<>(mapped, pp.a_2.a());
                wp.e_2 observer = new wp.e_2<>(
                        new q0_2(viewModel.resultHandler, 3),
                        new androidx.fragment.app.a_2(4));
                observeOn.a(observer);
                // The observer is added to compositeDisposable only after a(observer) has
                // subscribed it.
                viewModel.compositeDisposable.b(observer);
                break;
        }
    }

    @Override
    public Object apply(Object t) {
        return com.applovin.impl.sdk.ad.b_2.U((com.applovin.impl.sdk.ad.b_2) this.target, (tl_2) t);
    }

    @Override
    public void onSelected(View v, int position) {
        // Forwards view and position unchanged to the static PayPalSnappingRecyclerView.b, with
        // the target as its first argument.
        PayPalSnappingRecyclerView.b((PayPalSnappingRecyclerView)this.target, v, position);
    }

    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        ((Player)this.target).setTrackSelectionParameters(parameters);
    }

    /**
     * configuration is not read: every call returns the ImaAdsLoader held by the AdsLoader2
     * target.
     */
    @Override
    public ImaAdsLoader a(MediaItem.AdsConfiguration configuration) {
        return ((AdsLoader2)this.target).getImaAdsLoader();
    }
}

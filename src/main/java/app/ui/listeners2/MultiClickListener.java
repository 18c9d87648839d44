/*
 * Dispatches a click by mode over untyped fields. Mode 0 queues a download on the
 * EpisodeDetailsActivity held by an EpisodeDownloader, using the URL of the first QualityOption in
 * holder, then hides the Dialog in extra. Every other mode forwards owner, item, holder, extra and
 * the clicked view to ShippingAdapter.ItemViewHolder.b.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.ShippingAdapter;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object item;
    public final Object holder;
    public final Object extra;

    /**
     * All four objects are cast in onClick according to mode. For mode 0, owner must be an
     * EpisodeDownloader, item a LatestEpisodes, holder a non-empty ArrayList of QualityOption and
     * extra a Dialog.
     */
    public MultiClickListener(Object owner, Object item, Object holder, Object extra, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                EpisodeDownloader listener = (EpisodeDownloader) owner;
                String streamLink = ((QualityOption) ((ArrayList<QualityOption>) holder).get(0)).url;
                int requestCode = EpisodeDetailsActivity.REQUEST_CODE;
                listener.activity.queueDownload((LatestEpisodes) item, streamLink);
                ((Dialog) extra).hide();
                return;
            default:
                ShippingAdapter.ItemViewHolder itemHolder = (ShippingAdapter.ItemViewHolder) holder;
                ShippingAdapter.CountryAdapterClickListener clickListener =
                        (ShippingAdapter.CountryAdapterClickListener) extra;

                ShippingAdapter.ItemViewHolder.b(
                        (ShippingAdapter.ShippingAdapterClickListener) owner,
                        (ShippingAdapter) item, itemHolder, clickListener, v);
                return;
        }
    }
}

/*
 * Routes a click either to opening a latest episode from the first quality option (kind 0) or, for
 * any other kind, to the static ItemViewHolder.b with the four stored objects and the clicked
 * view. The Object fields change meaning with kind. For kind 0, adapter holds the LatestEpisodes
 * and holder the Dialog. Otherwise, host and adapter are AddressBookAdapter instances, items is
 * the adapter's click listener and holder is the row's view holder.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.addressbook.view.adapters.AddressBookAdapter;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import analytics.AppUtils;
import app.hosts.models.QualityOption;
import app.session.AppSession;

public final class AddressBookClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object items;
    public final Object adapter;
    public final Object holder;

    public AddressBookClickListener(Object host, Object items, Object adapter, Object holder, int kind) {
        this.kind = kind;
        this.host = host;
        this.items = items;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                EpisodeDownloader episodeDownloader = (EpisodeDownloader) this.host;
                // An empty items list throws IndexOutOfBoundsException here before anything opens.
                String label = ((QualityOption) ((ArrayList) this.items).get(0)).url;
                EpisodeDetailsActivity episodeDetailsActivity = episodeDownloader.activity;
                AppSession session = episodeDetailsActivity.session;
                AppUtils.openLatestEpisode(episodeDetailsActivity, label, (LatestEpisodes) this.adapter);
                ((Dialog) this.holder).hide();
                return;
            default:
                AddressBookAdapter addressBookAdapter = (AddressBookAdapter) this.adapter;
                AddressBookAdapter.ItemViewHolder itemViewHolder = (AddressBookAdapter.ItemViewHolder) this.holder;
                AddressBookAdapter.ItemViewHolder.b((AddressBookAdapter) this.host,
                        (AddressBookAdapter.AddressBookAdapterClickListener) this.items, addressBookAdapter, itemViewHolder, v);
                return;
        }
    }
}

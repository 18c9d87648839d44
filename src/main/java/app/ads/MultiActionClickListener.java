/*
 * Serves as one click listener for three uses, chosen by type, with target and extra cast to the
 * objects that use needs. Type 0 opens settings from a Context and dismisses the Dialog in extra.
 * Type 1 forwards a DownloadItem to a download callback if one is set. Any other type requests
 * featured details for the Featured item's id, using the stored access token on the IO scheduler,
 * and hands the result to FeaturedSubscriber.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cynotia.data.model.featureds.Featured;
import com.cynotia.ui.downloadmanager.ui.main.DownloadItem;
import com.cynotia.ui.settings.SettingsActivity;

import app.player.actions.DownloadAdapter;
import app.ui.handlers.DetailsFragment;
import schedulers.AppSchedulers;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public MultiActionClickListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                Context context = (Context) target;
                Intent intent = new Intent(context, SettingsActivity.class);
                context.startActivity(intent);
                Dialog exitDialog = (Dialog) extra;
                exitDialog.dismiss();
            }
            break;
            case 1: {
                DownloadAdapter.DownloadItemCallback callback = (DownloadAdapter.DownloadItemCallback) target;
                // A null callback makes the click do nothing.
                if (callback != null) {
                    DownloadItem downloadItem = (DownloadItem) extra;
                    callback.onItemClick(downloadItem);
                }
            }
            break;
            default: {
                DetailsFragment.FeaturedHolder holder = (DetailsFragment.FeaturedHolder) target;
                // The numeric id is sent to the API as a string.
                String id = String.valueOf(((Featured) extra).getId());
                // Subscribing starts the request; the subscriber gets the holder and the same
                // Featured item.
                com.adjust.sdk.network.a_2.e(holder.fragment.repository.apiService.getFeaturedDetails(id, holder.fragment.tokenManager.getToken().accessToken)
                        .subscribeOn(AppSchedulers.IO))
                        .subscribe(new DetailsFragment.FeaturedHolder.FeaturedSubscriber(holder, (Featured) extra));
            }
            break;
        }
    }
}

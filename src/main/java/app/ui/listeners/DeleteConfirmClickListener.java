/*
 * Handles the confirm button of two dialogs, picked by mode. Mode 0 deletes a Media: through the
 * API with a success toast when online mode is on and a token exists, otherwise through
 * ActionRunnable on the IO scheduler, tracked by the adapter's subscriptions. Any other mode plays
 * the first video of the first episode of a ServerSource and hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.cynotia.data.local.entity.Media;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.handlers.HistoryFragment.HistoryFragmentHolder;
import io.reactivex.disposables.Disposable;
import schedulers.IoScheduler;
import app.media.sources.ServerSource;
import tasks.HolderRunnable;
import analytics.AppUtils;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object item;
    public final Dialog dialog;

    public DeleteConfirmClickListener(Object target, Object item, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MediaAdapter.ItemViewHolder holder = (MediaAdapter.ItemViewHolder) this.target;
                MediaAdapter adapter = holder.adapter;
                int auth = adapter.session.getSettings().getOnlineMode();
                Media media = (Media) this.item;
                Dialog confirmDialog = this.dialog;
                // The remote branch dismisses the dialog without waiting for the response, then
                // 300 ms later runs HolderRunnable mode 6 with the holder on the main thread.
                if (auth == 1 && adapter.auth.getUserAuth().getToken() != null) {
                    String mediaId = media.getId();
                    com.adjust.sdk.network.a_2.e(adapter.seriesRepository.apiService.deleteFavorite(mediaId).subscribeOn(IoScheduler.IO))
                            .subscribe(new SuccessToastSubscriber(holder));
                    confirmDialog.dismiss();
                    new Handler(Looper.getMainLooper()).postDelayed(new HolderRunnable(holder, 6), 300L);
                } else {
                    Disposable request = new CompletableFromAction(new ActionRunnable(holder, media, 0)).subscribeOn(IoScheduler.IO).subscribe();
                    // Storing the disposable in the adapter's subscriptions lets the adapter
                    // cancel the local delete when they are cleared.
                    adapter.subscriptions.add(request);
                    confirmDialog.dismiss();
                }
                return;
            }
            default: {
                HistoryFragmentHolder viewHolder = (HistoryFragmentHolder) this.target;
                Context ctx = viewHolder.fragment.context;
                ServerSource server = (ServerSource) this.item;
                // Both lookups take index 0, so a server with no episodes or an episode with no
                // videos throws here.
                StreamLink link = (StreamLink) ((Episode) server.getEpisodes().get(0)).getVideos().get(0);
                Episode ep = (Episode) server.getEpisodes().get(0);
                AppUtils.playEpisode(ctx, link.getLink(), ep, viewHolder.fragment.session);
                // hide() only makes the dialog invisible, unlike the dismiss() used in mode 0.
                this.dialog.hide();
            }
        }
    }
}

/*
 * Observer for the remote favourite delete started in DeleteConfirmClickListener: each response
 * shows a short "Success" toast on the adapter context, while errors and completion are ignored,
 * so this observer gives no feedback when the delete fails.
 */
package app.ui.listeners;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import watchlist.WatchlistResponse;

public final class SuccessToastSubscriber implements Observer {
    public final MediaAdapter.ItemViewHolder holder;

    public SuccessToastSubscriber(MediaAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onNext(@NotNull Object t) {
        WatchlistResponse result = (WatchlistResponse) t;
        Toast.makeText(this.holder.adapter.context, "Success", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }


}

/*
 * Receives the response of a watchlist delete request and shows a short toast through the
 * adapter's context each time one arrives. Errors, completion and subscription are ignored.
 */
package app.ui.listeners;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import watchlist.WatchlistResponse;
import io.reactivex.Observer;

public final class WatchlistRemoveSubscriber implements Observer {
    public final RemoveFromHistoryClickListener listener;

    public WatchlistRemoveSubscriber(RemoveFromHistoryClickListener removeFromHistoryClickListener) {
        this.listener = removeFromHistoryClickListener;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        WatchlistResponse response = (WatchlistResponse) obj;
        // The response is not read, so any emitted value leads to this message.
        Toast.makeText(this.listener.adapter.context, "Removed From Watchlist", 0).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}

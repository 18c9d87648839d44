/*
 * Receives the signed-in user's info and connects it to StreamingDetailFragment's list. On success
 * it attaches detailAdapter and stores the user id as a string in the helper's userId. It then
 * observes what p1_2.a builds from userId and a StreamCategoryFetcher for "streaming". On error it
 * only attaches the adapter and the empty view. Both paths return early when the fragment has no
 * binding or view.
 */
package app.ui.listeners;

import androidx.lifecycle.p1_2;

import com.cynotia.data.model.auth.UserAuthInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import repository.StreamCategoryFetcher;

import org.jetbrains.annotations.NotNull;

public final class StreamingInfoSubscriber implements Observer {
    public final StreamingDetailFragment fragment;

    public StreamingInfoSubscriber(StreamingDetailFragment streamingDetailFragment) {
        fragment = streamingDetailFragment;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        StreamingDetailFragment streamingDetailFragment = fragment;
        // Guards against a result that arrives after the fragment lost its binding or view.
        if (streamingDetailFragment.binding == null || streamingDetailFragment.getView() == null) {
            return;
        }
        streamingDetailFragment.binding.recyclerView.setAdapter(streamingDetailFragment.detailAdapter);
        streamingDetailFragment.binding.recyclerView.setEmptyView(streamingDetailFragment.binding.emptyView);
    }

    @Override
    public final void onNext(Object obj) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) obj;
        StreamingDetailFragment streamingDetailFragment = fragment;
        if (streamingDetailFragment.binding == null || streamingDetailFragment.getView() == null) {
            return;
        }
        streamingDetailFragment.binding.recyclerView.setAdapter(streamingDetailFragment.detailAdapter);
        streamingDetailFragment.helper.userId.setValue(String.valueOf(userAuthInfo.getId()));
        // The observer is bound to the view lifecycle owner, so it stops with the view. Each
        // onNext call registers one more observer.
        p1_2.a(streamingDetailFragment.helper.userId, new StreamCategoryFetcher(streamingDetailFragment.helper, "streaming")).observe(streamingDetailFragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.addcard.view.customview.c_2(this, 2));
        streamingDetailFragment.binding.recyclerView.setEmptyView(streamingDetailFragment.binding.emptyView);
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}

/*
 * Observer for an episode's comment fetch that loads the result into the shared comments adapter
 * and redraws the whole list. The subscribe, error and completion callbacks do nothing, so a
 * failed fetch leaves the earlier comments shown.
 */
package anime.details.ui;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.media.sources.ServerSource;

public class CommentsLoadSubscriber implements Observer<ServerSource> {
    /**
     * Gives access to the adapter that holds the comments adapter, context, user info and view
     * model passed to setComments.
     */
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public CommentsLoadSubscriber(EpisodeAdapter.EpisodeViewHolder episodeViewHolder) {
        this.holder = episodeViewHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(ServerSource Servers) {
        holder.adapter.commentsAdapter.setComments(Servers.getComments(), holder.adapter.context, holder.adapter.userInfo,holder.adapter.episodeViewModel );
        holder.adapter.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}

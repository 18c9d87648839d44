/*
 * Receives the reloaded comments after a successful post and refreshes the list through the
 * CommentAddObserver that created it, which supplies the fragment and the RecyclerView. The
 * fragment's own onNext sees the ServerSource first; then the shared adapter gets the new comments
 * and the list scrolls to the last one. Errors and completion are ignored, so a failed reload
 * leaves the old list on screen.
 */
package app.ui.listeners2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.data.comments.CommentItem;
import app.media.sources.ServerSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import comments.CommentsAdapter;

public final class CommentsObserver implements Observer {

    public final CommentAddObserver listener;

    public CommentsObserver(CommentAddObserver listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(Object object) {
        ServerSource serverSource = (ServerSource) object;
        CommentAddObserver commentAdd = this.listener;
        // The sheet that first filled the list shows the reload too: its count and empty view.
        commentAdd.host.onNext(serverSource);
        CommentsAdapter adapter = commentAdd.host.detailsFragment.commentsAdapter;
        List<CommentItem> comments = serverSource.getComments();
        CommentsFragment commentsFragment = commentAdd.host;
        DetailsFragment detailsFragment = commentsFragment.detailsFragment;
        adapter.setComments(
                comments,
                detailsFragment.context,
                detailsFragment.settings,
                detailsFragment.apiRepository);
        RecyclerView recyclerView = commentAdd.commentList;
        RecyclerView.Adapter requireAdapter = recyclerView.getAdapter();
        // Throws NullPointerException at once if no adapter is attached to the RecyclerView.
        Objects.requireNonNull(requireAdapter);
        // Treats the last item as the newest, e.g. 5 comments scroll to index 4.
        recyclerView.scrollToPosition(requireAdapter.getItemCount() - 1);
        commentsFragment.detailsFragment.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onComplete() {
    }
}

/*
 * Receives the result of posting a comment and, on success, chains a second request that reloads
 * the episode's comments. The reload runs getComments on the background io scheduler and delivers
 * on the main thread to a CommentsObserver built with this observer. That observer reaches back
 * through host and commentList to refresh the list. onSubscribe and onComplete do nothing, and no
 * Disposable is kept here.
 */
package app.ui.listeners2;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.data.comments.CommentItem;
import repository.ApiRepository;
import uithread.MainThreadScheduler;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import schedulers.BackgroundSchedulers;

/**
 * Observer that fires after a comment is successfully added.
 * Shows a "Comment added" toast, clears the input field and refreshes the comment list.
 */
public final class CommentAddObserver implements Observer {

    public final CommentsFragment host;
    public final EditText commentInput;
    /**
     * Unboxed to int when the reload is requested, so it must be non-null by the time a result
     * arrives.
     */
    public final Integer episodeId;
    public final RecyclerView commentList;

    public CommentAddObserver(CommentsFragment host, EditText commentInput, Integer episodeId, RecyclerView commentList) {
        this.host = host;
        this.commentInput = commentInput;
        this.episodeId = episodeId;
        this.commentList = commentList;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(Object object) {
        CommentItem commentItem = (CommentItem) object;
        CommentsFragment commentsFragment = this.host;
        Toast.makeText(commentsFragment.detailsFragment.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        this.commentInput.setText("");
        ApiRepository apiRepository = commentsFragment.detailsFragment.apiRepository;
        int episodeIdValue = this.episodeId;
        // The current user's id is sent as a string, so session.getUser() must return a user here.
        String userId = String.valueOf(commentsFragment.detailsFragment.session.getUser().id);
        // The reload is a separate subscription, and its result replaces the adapter's list in
        // CommentsObserver.
        apiRepository.mediaService.getComments(episodeIdValue, userId)
                .subscribeOn(BackgroundSchedulers.io)
                .observeOn(MainThreadScheduler.instance())
                .subscribe(new CommentsObserver(this));
    }

    /**
     * A failed post shows an error toast; the clear and reload do not happen.
     */
    @Override
    public void onError(Throwable th) {
        Toast.makeText(this.host.detailsFragment.context, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}

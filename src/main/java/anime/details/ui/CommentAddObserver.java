/*
 * Handles the result of posting a comment. On success it shows a toast, clears the input, asks the
 * view model to reload the media's comments, and attaches a CommentsListObserver that rebinds the
 * list when the reloaded comments arrive. On failure it only shows a toast. The four fields are
 * the context captured by CommentSubmitClickListener when the post is sent.
 */
package anime.details.ui;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import app.data.comments.CommentItem;
import io.reactivex.Observer;

public final class CommentAddObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final EditText messageInput;
    public final String mediaId;
    public final RecyclerView commentsList;

    public CommentAddObserver(AnimeDetailsActivity activity, EditText messageInput, String mediaId, RecyclerView commentsList) {
        this.activity = activity;
        this.messageInput = messageInput;
        this.mediaId = mediaId;
        this.commentsList = commentsList;
    }

    @Override // stream.StreamObserver
    public final void onComplete() {
    }

    /**
     * On error a short message is shown and the typed text stays in the input.
     */
    @Override // stream.StreamObserver
    public final void onError(@NotNull Throwable th) {
        Toast.makeText(this.activity, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override // stream.StreamObserver
    public final void onNext(@NotNull Object o) {
        // The emitted value is cast to CommentItem but not otherwise read, so success alone
        // triggers the reload.
        CommentItem addCommentResponse = (CommentItem) o;
        AnimeDetailsActivity activity = this.activity;
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        this.messageInput.setText("");
        // mediaId must be a decimal integer string, or parseInt throws NumberFormatException
        // before the list observer is attached.
        activity.animeViewModel.loadComments(Integer.parseInt(this.mediaId));
        activity.animeViewModel.commentsLiveData.observe(activity, new CommentsListObserver(this, this.commentsList));
    }

    @Override // stream.StreamObserver
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}

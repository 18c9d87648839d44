/*
 * Fills the comments panel when the comment list arrives. It hands the list to the activity's
 * billing adapter, toggles the empty view, writes the count label and wires the send button to a
 * CommentSubmitListener. The send button is wired on failure too, so posting is still possible
 * when loading failed.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cynotia.R;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.media.sources.ServerSource;

import org.jetbrains.annotations.NotNull;

public final class CommentsUpdateObserver implements Observer<ServerSource> {
    public final MovieDetailsActivity activity;
    public final LinearLayout emptyView;
    public final TextView commentsCountView;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final String movieId;
    public final RecyclerView commentsList;

    public CommentsUpdateObserver(MovieDetailsActivity movieDetailsActivity, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str, RecyclerView recyclerView) {
        this.activity = movieDetailsActivity;
        this.emptyView = linearLayout;
        this.commentsCountView = textView;
        this.sendButton = floatingActionButton;
        this.commentInput = editText;
        this.movieId = str;
        this.commentsList = recyclerView;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        // Only the send button is wired here; the list, the empty view and the count keep whatever
        // they showed before.
        this.sendButton.setOnClickListener(new CommentSubmitListener( this, this.commentInput, this.movieId, this.commentsList));
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onNext(@NotNull ServerSource serverSource) {
        ServerSource source = serverSource;
        MovieDetailsActivity detailsActivity = this.activity;
        detailsActivity.billing.setComments(source.getData(), detailsActivity.getApplicationContext(), detailsActivity.userSession, detailsActivity.mediaRepository);
        detailsActivity.billing.notifyDataSetChanged();
        // Visibility follows the adapter's item count after setComments, not the raw list size.
        if (detailsActivity.billing.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }

        // The label is the list size, a space and the comments_size string; for example, 3 items
        // give "3 " followed by that string.
        StringBuilder countText = new StringBuilder();
        countText.append(source.getData().size());
        countText.append(" ");
        String commentsText = detailsActivity.getString(R.string.comments_size);
        countText.append(commentsText);
        this.commentsCountView.setText(countText.toString());
        // setOnClickListener replaces the previous listener on each delivery, so repeated loads
        // never stack click handlers.
        this.sendButton.setOnClickListener(new CommentSubmitListener( this, this.commentInput, this.movieId, this.commentsList));

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}

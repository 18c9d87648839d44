/*
 * Observes one RxJava load of an episode's server source and puts its comments into the details
 * fragment's shared comments adapter, then attaches that adapter to the list. On success the empty
 * view follows the adapter's count and the counter text is updated. On error the empty view shows
 * and the error text is toasted. Both paths arm the send button with a new CommentSubmitListener,
 * so posting stays possible even when loading failed.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import app.media.sources.ServerSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An episode's comments sheet (EpisodeMenuListener): fills the list from the back end, shows or hides the
 * empty view, updates the count and arms the send button (CommentSubmitListener).
 */
public final class CommentsFragment implements Observer<ServerSource> {
    public final DetailsFragment detailsFragment;
    public final RecyclerView commentList;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    /**
     * This is the episode id the submit listener posts new comments under.
     */
    public final Integer episodeId;

    public CommentsFragment(DetailsFragment detailsFragment, RecyclerView commentList, LinearLayout emptyView, TextView countView,
            FloatingActionButton sendButton, EditText commentInput, Integer episodeId) {
        this.detailsFragment = detailsFragment;
        this.commentList = commentList;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.episodeId = episodeId;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull ServerSource source) {
        // detailsFragment.commentsAdapter must already be assigned, because it is filled here
        // before being attached to the list.
        detailsFragment.commentsAdapter.setComments(source.getComments(), detailsFragment.context, detailsFragment.settings, detailsFragment.apiRepository);
        commentList.setAdapter(detailsFragment.commentsAdapter);
        // The count is read after setComments, so it reflects the new list. For example, zero
        // comments shows the empty view and one comment hides it.
        emptyView.setVisibility(detailsFragment.commentsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // The count is joined to the localized suffix with one space. For example, three comments
        // gives "3 " followed by the comments_size string.
        countView.setText(detailsFragment.commentsAdapter.getItemCount() + " " + detailsFragment.context.getString(R.string.comments_size));
        sendButton.setOnClickListener(new CommentSubmitListener(this, commentInput, episodeId, commentList));
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        emptyView.setVisibility(View.VISIBLE);
        sendButton.setOnClickListener(new CommentSubmitListener(this, commentInput, episodeId, commentList));
        // throwable.toString() shows the exception's class name as well as its message.
        Toast.makeText(detailsFragment.context, throwable.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}

/*
 * Fills the comments panel of AnimeDetailsActivity each time the comments LiveData emits a
 * ServerSource. The comments go into the activity's commentsAdapter, which is attached to the
 * list. The empty placeholder is toggled and the count label is written. The add button is wired
 * to post new comments. Every emission replaces the button's listener with a new
 * CommentSubmitClickListener built from the same input, media id and list.
 */
package anime.details.ui;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cynotia.R;
import com.cynotia.ui.animes.AnimeDetailsActivity;

import app.media.sources.ServerSource;

public final class CommentsObserver implements Observer<ServerSource> {
    public final AnimeDetailsActivity activity;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView commentCount;
    public final FloatingActionButton addButton;
    public final EditText messageInput;
    public final String mediaId;

    public CommentsObserver(AnimeDetailsActivity activity, RecyclerView commentsList, LinearLayout emptyView, TextView commentCount, FloatingActionButton addButton, EditText messageInput, String mediaId) {
        this.activity = activity;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.commentCount = commentCount;
        this.addButton = addButton;
        this.messageInput = messageInput;
        this.mediaId = mediaId;
    }

    @Override
    public final void onChanged(ServerSource videoServer) {

        final AnimeDetailsActivity activity = this.activity;
        activity.commentsAdapter.setComments(videoServer.getComments(), activity, activity.userSession, activity.apiRepository);
        this.commentsList.setAdapter(activity.commentsAdapter);

        // Emptiness is judged from the adapter after setComments, while the label below counts the
        // source list directly.
        if (activity.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(android.view.View.VISIBLE);
        } else {
            emptyView.setVisibility(android.view.View.GONE);
        }

        // Example: 3 comments give "3 " followed by the comments_size string resource.
        final String size = videoServer.getComments().size() + " ";
        String allText = size + activity.getString(R.string.comments_size);
        this.commentCount.setText(allText);

        CommentSubmitClickListener addComment = new CommentSubmitClickListener(activity, messageInput, this.mediaId, commentsList);
        addButton.setOnClickListener(addComment);
    }
}

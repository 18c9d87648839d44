/*
 * Posts the typed comment for an episode when the send button is tapped. The response goes to a
 * CommentAddObserver that carries the same fragment, input, episode id and list, so it can clear
 * the input and reload. The request runs on the io scheduler, and its result arrives on the main
 * thread, where the observer's toasts and view updates run. Empty input posts nothing and shows
 * the type_to_comment message instead.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;

import uithread.MainThreadScheduler;
import schedulers.BackgroundSchedulers;

public final class CommentSubmitListener implements View.OnClickListener {

    public final CommentsFragment fragment;
    public final EditText commentInput;
    public final Integer episodeId;
    public final RecyclerView commentList;

    public CommentSubmitListener(CommentsFragment fragment, EditText commentInput, Integer episodeId, RecyclerView commentList) {
        this.fragment = fragment;
        this.commentInput = commentInput;
        this.episodeId = episodeId;
        this.commentList = commentList;
    }

    @Override
    public void onClick(View view) {
        CommentsFragment commentsFragment = this.fragment;
        commentsFragment.getClass();
        DetailsFragment details = commentsFragment.detailsFragment;
        // Null or zero-length text is rejected; whitespace-only text has a length above 0 and is
        // posted.
        if (this.commentInput.getText() != null && this.commentInput.getText().length() > 0) {
            // The episode id is sent through String.valueOf, so a null id becomes the text "null"
            // instead of throwing.
            details.apiRepository.commentService.postComment(
                            this.commentInput.getText().toString(),
                            String.valueOf(this.episodeId))
                    .subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainThreadScheduler.instance())
                    .subscribe(new CommentAddObserver(
                            this.fragment, this.commentInput, this.episodeId, this.commentList));
            return;
        }
        Toast.makeText(details.context, R.string.type_to_comment, Toast.LENGTH_SHORT).show();
    }
}

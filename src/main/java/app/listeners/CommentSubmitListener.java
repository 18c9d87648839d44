/*
 * Sends the text of an EditText as a comment on the movie identified by itemId, through the API
 * service of the owning observer's activity. If the field is empty, it shows a toast asking for
 * text instead. CommentSubmitObserver receives the fragment, input, id and list, so it can act on
 * the reply.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;

import analytics.AppUtils;
import rx.RxSchedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class CommentSubmitListener implements View.OnClickListener {


	public final CommentsUpdateObserver owner;
    public final EditText input;
    public final String itemId;
    public final RecyclerView list;

    public CommentSubmitListener(CommentsUpdateObserver commentFragment, EditText editText, String str, RecyclerView recyclerView) {
        this.owner = commentFragment;
        this.input = editText;
        this.itemId = str;
        this.list = recyclerView;
    }


	@Override
	public final void onClick(View view) {
		CommentsUpdateObserver commentFragment = this.owner;
        EditText inputView = this.input;
        // Input made only of spaces passes this check, because TextUtils.isEmpty is false for any
        // text of length one or more.
        if (!TextUtils.isEmpty(inputView.getText().toString())) {
            // The call runs on io, and CommentSubmitObserver receives the result on the main thread.
            commentFragment.activity.mediaRepository.apiService.addMovieComment(inputView.getText().toString(), this.itemId).subscribeOn(RxSchedulers.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentSubmitObserver(commentFragment, inputView, this.itemId, this.list));
        } else {
            AppUtils.showToast(commentFragment.activity.getApplicationContext(), commentFragment.activity.getString(R.string.type_comment));
        }
	}
}

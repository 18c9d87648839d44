/*
 * Handles the reply to a posted comment. It confirms with a toast, hides the keyboard and empties
 * the input field. It then reloads the comment list for commentId and binds the refreshed data to
 * commentList through SerieRecyclerObserver. Errors and completion take no action.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import analytics.AppUtils;
import app.data.comments.CommentItem;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class CommentSentObserver implements Observer {
  public final SerieDetailsActivity activity;
  public final EditText commentField;
  public final String commentId;
  public final RecyclerView commentList;

  public CommentSentObserver(
      SerieDetailsActivity activity,
      EditText commentField,
      String commentId,
      RecyclerView commentList) {
    this.activity = activity;
    this.commentField = commentField;
    this.commentId = commentId;
    this.commentList = commentList;
  }

  @Override
  public void onSubscribe(@NotNull Disposable d) {}

  @SuppressLint("NotifyDataSetChanged")
  @Override
  public void onNext(@NotNull Object o) {
    CommentItem commentItem = (CommentItem) o;
    AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.comment_sent));
    // The keyboard is hidden only when some view holds focus, because that view's window token is
    // needed to hide it.
    View view = activity.getCurrentFocus();
    if (view != null) {
      InputMethodManager imm =
          (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    commentField.setText("");
    // Reload is requested before observing, and each emission adds one more observer on
    // commentsLiveData, bound to the activity's lifecycle.
    activity.commentViewModel.loadComments(commentId);
    activity.commentViewModel.commentsLiveData.observe(activity, new SerieRecyclerObserver(this, commentList));
  }

  /**
   * A failed post shows nothing and leaves the typed text in the field.
   */
  @Override
  public void onError(@NotNull Throwable e) {}

  @Override
  public void onComplete() {}
}

package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.cynotia.R;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import analytics.AppUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.media.sources.ServerSource;

/**
 * Receives a ServerSource and writes the size of its comment list into the comment count label.
 */
public final class CommentCountObserver implements Observer {
  public final SerieDetailsActivity activity;

  public CommentCountObserver(SerieDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubscribe(@NotNull Disposable d) {

  }

  @SuppressLint("NotifyDataSetChanged")
  @Override
  public void onNext(@NotNull Object o) {
    ServerSource serverSource = (ServerSource) o;
    // An empty list sets the count text to zero and shows commentsEmpty.
    if (!serverSource.getComments().isEmpty()) {
      SerieDetailsActivity serieDetailsActivity = activity;
      String str = activity.getString(R.string.comment_size_views);
      // For example, 12 comments give the label string followed by formatCount(12).
      int intValue = serverSource.getComments().size();
      serieDetailsActivity.binding.commentsCount.setText(str + AppUtils.formatCount(
          Integer.valueOf(intValue)));
      activity.binding.commentsEmpty.setVisibility(View.GONE);
    } else {
      activity.binding.commentsCount.setText(activity.getString(R.string.comment_size_views) + AppUtils.formatCount(
          Integer.valueOf(0)));
      activity.binding.commentsEmpty.setVisibility(View.VISIBLE);
    }
    // The comments dialog, once opened, shows the same answer: its total (0 too) and its empty view.
    if (activity.commentsDialog != null) {
      ((TextView) activity.commentsDialog.findViewById(R.id.comment_total)).setText(serverSource.getComments().size() + " " + activity.getString(R.string.comments_size));
      activity.commentsDialog.findViewById(R.id.no_comment_found).setVisibility(serverSource.getComments().isEmpty() ? View.VISIBLE : View.GONE);
    }
  }

  @Override
  public void onError(@NotNull Throwable e) {}

  @Override
  public void onComplete() {

  }
}

/*
 * Receives the result of posting a comment and brings the screen up to date. It reaches the
 * activity through the CommentsUpdateObserver that created it. After hiding the keyboard and
 * clearing the input, it fetches the comment list twice: once straight into a
 * CommentsRefreshObserver on the main thread, and once through the view model's comments LiveData.
 * movieId must hold a decimal integer, because both fetches parse it.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.viewmodels.MovieDetailViewModel;

import analytics.AppUtils;
import app.data.comments.CommentItem;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ConsumerObserver;
import io.reactivex.Observer;
import io.reactivex.Observable;
import app.media.sources.ServerSource;
import schedulers.AppSchedulers;

import org.jetbrains.annotations.NotNull;

/**
 * Handles a successful comment post: hides the keyboard, clears the input and fetches the comment
 * list again. onError shows the failure; onComplete and onSubscribe are empty.
 */
public final class CommentSubmitObserver implements Observer<CommentItem> {
    public final CommentsUpdateObserver holder;
    public final EditText commentInput;
    public final String movieId;
    public final RecyclerView commentsList;

    public CommentSubmitObserver(CommentsUpdateObserver holder, EditText commentInput, String movieId, RecyclerView commentsList) {
        this.holder = holder;
        this.commentInput = commentInput;
        this.movieId = movieId;
        this.commentsList = commentsList;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        String message = throwable.getLocalizedMessage();
        // A throwable with no localized message falls back to its toString, so the toast never
        // gets null text.
        AppUtils.showToast(this.holder.activity.getApplicationContext(), message != null ? message : throwable.toString());
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void onNext(@NotNull CommentItem commentItem) {
        CommentsUpdateObserver holder = this.holder;
        MovieDetailsActivity activity = holder.activity;
        int screenId = MovieDetailsActivity.SCREEN_ID;
        View currentFocus = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard step is skipped.
        if (currentFocus != null) {
            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);

        }

        MovieDetailsActivity detailsActivity = holder.activity;
        AppUtils.showToast(detailsActivity.getApplicationContext(), detailsActivity.getString(R.string.comment_sent));
        this.commentInput.setText(null);
        // The request runs on the worker scheduler and delivers its result on the main thread.
        detailsActivity.mediaRepository.apiService.getComments(Integer.parseInt(this.movieId), detailsActivity.appConfig.getSettings().apiToken).subscribeOn(AppSchedulers.WORKER).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsRefreshObserver(holder));

        // Reload the comments of the view model so the list shows the new entry
        MovieDetailViewModel viewModel = detailsActivity.movieDetailViewModel;
        int commentsMovieId = Integer.parseInt(this.movieId);
        String token = viewModel.appConfig.getSettings().apiToken;
        Observable commentsSource = com.adjust.sdk.network.a_2.e(viewModel.mediaRepository.apiService.getComments(commentsMovieId, token).subscribeOn(AppSchedulers.IO));
        androidx.lifecycle.p0_2<ServerSource> commentsData = viewModel.commentsLiveData;
        com.criteo.publisher.h0_2 onResult = new com.criteo.publisher.h0_2(commentsData);
        com.criteo.publisher.l0_2 onFailure = new com.criteo.publisher.l0_2(viewModel);
        ConsumerObserver commentsObserver = new ConsumerObserver<>(onResult, onFailure);
        commentsSource.subscribe(commentsObserver);
        // Adding the observer to the view model's composite lets it be disposed along with the
        // view model's other requests.
        viewModel.compositeDisposable.add(commentsObserver);
        // Each successful post registers one more ListDataObserver on the same LiveData, bound to
        // the activity's lifecycle.
        detailsActivity.movieDetailViewModel.commentsLiveData.observe(detailsActivity, new ListDataObserver( this, this.commentsList));
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}

/*
 * Submits a series rating computed from four seek bars when clicked. If the media already has a
 * nonzero rating, the new score is averaged with it; otherwise the new score alone is halved.
 * Either way the value goes to addRating with the type "serie" on the background scheduler.
 * ReviewSubscriber or NewReviewSubscriber then handles the reply with the dialog and media. A
 * missing access token shows a login-required toast instead, and no request is sent.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import analytics.AppUtils;
import repository.ApiClient;
import schedulers.IoScheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RatingSubmitListener implements View.OnClickListener {
    public final SerieDetailsActivity activity;

    public RatingSubmitListener(SerieDetailsActivity activity, Media Media2, BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour, Dialog dialog) {
        this.activity = activity;
        this.Media2 = Media2;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
        this.dialog = dialog;
    }

    public final Media Media2;
    /**
     * The four seek bars are read only at click time, so the score reflects their positions when
     * submit is pressed.
     */
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        int i = SerieDetailsActivity.STATE_FLAG;

        SerieDetailsActivity activity = this.activity;

        activity.getClass();

        Media Media2 = this.Media2;
        // getRating is read twice: as a float for the zero test and as a double for the average.
        float userRating = Media2.getRating();

        BubbleSeekBar seekBarOne = this.seekBarOne;
        BubbleSeekBar seekBarTwo = this.seekBarTwo;
        BubbleSeekBar seekBarThree = this.seekBarThree;
        BubbleSeekBar seekBarFour = this.seekBarFour;

        Dialog dialog1 = this.dialog;
        // A rating of exactly 0.0 counts as no earlier rating and takes the second branch.
        if (userRating != 0.0F) {
            double mediaVoteAverage = Media2.getRating();
            // The rounded sum is divided by 2.0 as a double. A computed 7.3 plus a
            // rating of 8.0 rounds to 15, which gives 7.5.
            double ratedAverage = Math.round(AppUtils.calculateRating(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(), seekBarFour.getProgressFloat(), false) + mediaVoteAverage) / 2.0;

            // userId holds the access token, not an id. A null value takes the toast path.
            String userId = activity.tokenManager.getToken().getAccessToken();
            if (userId != null) {
                ApiClient apiClient = activity.apiClient;

                String idString = Media2.getId();
                // idString is the media's id. This averaging path is the only one that uses
                // ReviewSubscriber.
                apiClient.apiService.addRating(idString, ratedAverage, "serie")
                        .subscribeOn(IoScheduler.BACKGROUND)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReviewSubscriber(activity, dialog1, Media2));
            } else {
                String reviewError = activity.getString(R.string.review_require_login);
                AppUtils.showToast(activity, reviewError);
            }
        } else {
            double b;

            // The rounded score is halved with double division: 7 gives 3.5.
            long average = Math.round(AppUtils.calculateRating(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(), seekBarThree.getProgressFloat(), seekBarFour.getProgressFloat(), false));
            b = average / 2.0;

            String userId = activity.tokenManager.getToken().getAccessToken();
            if (userId != null) {
                ApiClient apiClient = activity.apiClient;
                String idString = Media2.getId();
                // The first-rating path sends the halved score and uses NewReviewSubscriber.
                apiClient.apiService.addRating(idString, b, "serie")
                        .subscribeOn(IoScheduler.BACKGROUND)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new NewReviewSubscriber(activity, dialog1, Media2));

            } else {
                String reviewError = activity.getString(R.string.review_require_login);
                AppUtils.showToast(activity, reviewError);
            }
        }


    }
}

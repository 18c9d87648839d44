/*
 * Turns four seek bar scores into one rating and sends it for the media with the type "anime".
 * AppUtils.calculateRating reduces the four progress values to one score. If the media already has
 * a user rating, the new score is averaged with it; otherwise the score alone is halved. The
 * request is sent through activity.apiClient only when the auth manager's user has an id. Its
 * result goes to a ReviewSubscriber in the first case or a RatingSubscriber in the second, and
 * both get the activity, the dialog and the media. Without an id, a login toast is shown and
 * nothing is sent.
 */
package anime.details.ui;

import android.app.Dialog;
import android.view.View;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import analytics.AppUtils;
import repository.ApiClient;

public final class ReviewSubmitListener implements View.OnClickListener {

    public final AnimeDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar ratingBarFirst;
    public final BubbleSeekBar ratingBarSecond;
    public final BubbleSeekBar ratingBarThird;
    public final BubbleSeekBar ratingBarFourth;
    public final Dialog dialog;

    public ReviewSubmitListener(AnimeDetailsActivity activity, Media media, BubbleSeekBar ratingBarFirst, BubbleSeekBar ratingBarSecond, BubbleSeekBar ratingBarThird, BubbleSeekBar ratingBarFourth, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.ratingBarFirst = ratingBarFirst;
        this.ratingBarSecond = ratingBarSecond;
        this.ratingBarThird = ratingBarThird;
        this.ratingBarFourth = ratingBarFourth;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity activity = this.activity;
        Media item = this.media;
        float rate = item.getUserRating();
        // A user rating of exactly 0.0 counts as no earlier rating and takes the else branch.
        if (rate != 0.0f) {
            // Average the new rating with the existing one
            double average = Math.round(AppUtils.calculateRating(this.ratingBarFirst.getProgressFloat(), this.ratingBarSecond.getProgressFloat(),
                    this.ratingBarThird.getProgressFloat(), this.ratingBarFourth.getProgressFloat(), false) + (double) item.getUserRating()) / 2.0;
            // The rounded sum is halved as a double, so half steps are kept. For example, 7.6 + 8 = 15.6
            // rounds to 16 and gives 8.0, while 15.4 gives 7.5. Without a user id, only a message
            // is shown.
            if (activity.authManager.getUserInfo().getId() != null) {
                // The request is built only after the id check, so a user without an id never
                // reaches the service.
                ApiClient clientAPI = activity.apiClient;
                // The rating is sent against the media's own id, not the user's.
                String id = item.getId();
                clientAPI.service.addRating(id, average, "anime")
                        .e(br.a_2.c)
                        .c(iq.b_2.a())
                        .a(new ReviewSubscriber(activity, this.dialog, item));
            } else {
                AppUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        } else {
            // Without an earlier rating, the rounded score alone is halved as a double. For
            // example, 9.4 gives 4.5.
            double average = Math.round(AppUtils.calculateRating(this.ratingBarFirst.getProgressFloat(), this.ratingBarSecond.getProgressFloat(),
                    this.ratingBarThird.getProgressFloat(), this.ratingBarFourth.getProgressFloat(), false)) / 2.0;
            // Same login gate as the other branch; only the subscriber that receives the result
            // differs.
            if (activity.authManager.getUserInfo().getId() != null) {
                ApiClient clientAPI = activity.apiClient;
                String id = item.getId();
                clientAPI.service.addRating(id, average, "anime")
                        .e(br.a_2.c)
                        .c(iq.b_2.a())
                        .a(new RatingSubscriber(activity, this.dialog, item));
            } else {
                // The same toast text is used in both branches.
                AppUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        }
    }
}

/*
 * Handles the submit button of the movie rating dialog. It combines the four seek-bar scores into
 * a rating and posts it for the media through the activity's API when the network state holds a
 * value, and shows a login-required toast otherwise. A media with a non-zero stored rating gets
 * the average of old and new, with the response going to ReviewSubscriber; a stored 0.0 gets the
 * new score alone, halved, with the response going to RatingSubscriber. Requests run on the IO
 * scheduler, and results arrive on the main thread.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import org.jetbrains.annotations.NotNull;

import analytics.AppUtils;
import uithread.MainThreadScheduler;
import schedulers.IoScheduler;

public final class ReviewSubmitListener implements View.OnClickListener
{
    public final MovieDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final Dialog dialog;

    public ReviewSubmitListener(@NotNull MovieDetailsActivity activity, @NotNull Media media, @NotNull BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour, @NotNull Dialog dialog) {

        this.activity = activity;
        this.media = media;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
        this.dialog = dialog;
    }


	public final void onClick(View it) {

        MovieDetailsActivity activity  = this.activity;
        
        activity.getClass();
        
        Media media = this.media;
        
        float originalrating = media.getRating();
        BubbleSeekBar seekBarOne = this.seekBarOne;
        BubbleSeekBar seekBarTwo = this.seekBarTwo;
        BubbleSeekBar seekBarThree = this.seekBarThree;
        BubbleSeekBar seekBarFour = this.seekBarFour;
        Dialog dialog = this.dialog;

        // A stored rating of exactly 0.0 is taken to mean the movie has not been rated yet.
        if (originalrating != 0.0) {

            // The average uses the activity's current media, whereas the zero check above used the
            // media given to this listener.
            double mediaRating = activity.media.getRating();

            float seek1 = seekBarOne.getProgressFloat();
    		float seek2 = seekBarTwo.getProgressFloat();
    		float seek3 = seekBarThree.getProgressFloat();
    		float seek4 = seekBarFour.getProgressFloat();
    		
    		boolean round = true;
    		
    		// Worked example: stored 7.0 plus computed 8.6 is 15.6, which rounds to 16 and becomes
    		// 8 after division by 2.0. A sum of 15.4 rounds to 15 and gives 7.5.
    		double myrating = AppUtils.calculateRating(seek1, seek2, seek3, seek4, round);

            // Average of the stored rating and the new one, to the nearest half
            double newrating = (Math.round(mediaRating + myrating) / 2.0);

            // A request is sent only when the network state's LiveData holds a non-null value;
            // null leads to the login-required toast.
            if (activity.networkStatus.getState().getValue() != null) {
            	
                // The update is posted for the activity's media id with type "movie".
                activity.playerHelper.api.setStreamRatingMedia(activity.media.getId(), newrating, "movie")
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(new ReviewSubscriber(activity,
                                dialog,
                                media));
            } else {
                AppUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
        } else {

            float seek1 = seekBarOne.getProgressFloat();
            float seek2 = seekBarTwo.getProgressFloat();
    		float seek3 = seekBarThree.getProgressFloat();
    		float seek4 = seekBarFour.getProgressFloat();

            // The score is rounded first and then divided by 2.0, so halves are kept.
            // For example, 9.6 becomes 10 and then 5, and 9.4 becomes 9 and then 4.5.
            double newrating = Math.round(AppUtils.calculateRating(seek1, seek2, seek3, seek4, true))
                    / 2.0;

            // A first rating is posted for the listener's own media id, also with type "movie".
            if (activity.networkStatus.getState().getValue() != null) {
                activity.playerHelper.api.setStreamRatingMedia(media.getId(), newrating, "movie")
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(new RatingSubscriber(activity,
                                dialog,
                                media));
            } else {
                AppUtils.showToast(activity, activity.getString(R.string.review_require_login));
            }
            
        }


	}


}

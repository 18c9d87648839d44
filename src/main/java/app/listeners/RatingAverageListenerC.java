/*
 * Updates a rating label whenever the bar library calls back, combining the current values of all
 * four seek bars into one whole-number rating.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import analytics.AppUtils;

public final class RatingAverageListenerC implements BubbleSeekBar.k_2 {

    public final TextView ratingLabel;
    public final BubbleSeekBar storyBar, charactersBar, motionsBar, musicBar;

    public RatingAverageListenerC(TextView tx_seekbar, BubbleSeekBar story_bar, BubbleSeekBar characters_bar, BubbleSeekBar motions_bar, BubbleSeekBar music_bar) {
        this.ratingLabel = tx_seekbar;
        this.storyBar = story_bar;
        this.charactersBar = characters_bar;
        this.motionsBar = motions_bar;
        this.musicBar = music_bar;
    }
    @Override
    public final void a() {
        // Casting to int cuts off the fraction rather than rounding: a computed 9.6 shows as "9".
        ratingLabel.setText(Integer.toString((int) AppUtils.calculateRating(storyBar.getProgressFloat(), charactersBar.getProgressFloat(),
                motionsBar.getProgressFloat(), musicBar.getProgressFloat(), true)));
    }
}

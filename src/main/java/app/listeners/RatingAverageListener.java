/*
 * Keeps a rating label in step with four seek bars: when the bar library calls back, it reads all
 * four current values and shows the combined rating as a whole number.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import analytics.AppUtils;

public final class RatingAverageListener implements BubbleSeekBar.k_2 {

    public final TextView ratingLabel;
    public final BubbleSeekBar storyBar, charactersBar, motionsBar, musicBar;

    public RatingAverageListener(TextView tx_seekbar, BubbleSeekBar story_bar, BubbleSeekBar characters_bar, BubbleSeekBar motions_bar, BubbleSeekBar music_bar) {
        this.ratingLabel = tx_seekbar;
        this.storyBar = story_bar;
        this.charactersBar = characters_bar;
        this.motionsBar = motions_bar;
        this.musicBar = music_bar;
    }

    @Override
    public final void a() {
        // The int cast drops the fraction, so a computed 7.8 is shown as "7"; the label does not
        // depend on which bar moved.
        ratingLabel.setText(Integer.toString((int) AppUtils.calculateRating(storyBar.getProgressFloat(), charactersBar.getProgressFloat(),
                motionsBar.getProgressFloat(), musicBar.getProgressFloat(), true)));
    }
}

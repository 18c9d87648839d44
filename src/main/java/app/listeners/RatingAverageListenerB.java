/*
 * Refreshes the rating label from four seek bars on each bar callback, reading every bar's current
 * value and showing their combined rating as an integer.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import analytics.AppUtils;

public final class RatingAverageListenerB implements BubbleSeekBar.k_2 {


    public final TextView ratingLabel;
    public final BubbleSeekBar storyBar, charactersBar, motionsBar, musicBar;

    public RatingAverageListenerB(TextView tx_seekbar, BubbleSeekBar story_bar, BubbleSeekBar characters_bar, BubbleSeekBar motions_bar, BubbleSeekBar music_bar) {
        this.ratingLabel = tx_seekbar;
        this.storyBar = story_bar;
        this.charactersBar = characters_bar;
        this.motionsBar = motions_bar;
        this.musicBar = music_bar;
    }

    @Override
    public final void a() {
        // All four values are read fresh on each call; the cast truncates, so a computed 4.9
        // appears as "4".
        ratingLabel.setText(Integer.toString((int) AppUtils.calculateRating(storyBar.getProgressFloat(), charactersBar.getProgressFloat(),
                motionsBar.getProgressFloat(), musicBar.getProgressFloat(), true)));
    }
}

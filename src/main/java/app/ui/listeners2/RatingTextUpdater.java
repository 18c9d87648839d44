/*
 * Recomputes the score from four seek bars and writes it into the label as a whole number whenever
 * a() runs. calculateRating is called with true here, unlike RatingSubmitListener's false. The int
 * cast drops the fraction, so 7.9 shows as "7".
 */
package app.ui.listeners2;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import analytics.AppUtils;

public final class RatingTextUpdater implements BubbleSeekBar.k_2 {
    public final TextView label;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;

    public RatingTextUpdater(TextView label, BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour) {
        this.label = label;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
    }


    @Override
    public final void a() {
        String text = Integer.toString((int) AppUtils.calculateRating(this.seekBarOne.getProgressFloat(), this.seekBarTwo.getProgressFloat(), this.seekBarThree.getProgressFloat(), this.seekBarFour.getProgressFloat(), true));
        label.setText(text);
    }
}

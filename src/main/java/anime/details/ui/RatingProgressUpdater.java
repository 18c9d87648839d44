/*
 * Updates a label from four seek bars. On each a() call it feeds their float progress values and
 * true into AppUtils.calculateRating and writes the integer part of the result as text.
 */
package anime.details.ui;

import android.widget.TextView;

import analytics.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class RatingProgressUpdater implements BubbleSeekBar.k_2 {

    public final TextView label;
    public final BubbleSeekBar barOne, barTwo, barThree, barFour;

    public RatingProgressUpdater(TextView label, BubbleSeekBar b1, BubbleSeekBar b2,
                          BubbleSeekBar b3, BubbleSeekBar b4) {
        this.label = label;
        this.barOne = b1;
        this.barTwo = b2;
        this.barThree = b3;
        this.barFour = b4;
    }

    @Override
    public void a() {
        // Casting to int truncates, so a rating of 8.5 is shown as "8".
        String value = Integer.toString((int) AppUtils.calculateRating(
                barOne.getProgressFloat(),
                barTwo.getProgressFloat(),
                barThree.getProgressFloat(),
                barFour.getProgressFloat(),
                true));
        label.setText(value);
    }
}

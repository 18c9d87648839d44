/*
 * Recomputes a rating from four sliders each time a() is called and shows it in a text view as a
 * whole number.
 */
package app.ui.listeners2;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import analytics.AppUtils;

public final class RatingSeekBarListener implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar sliderFirst;
    public final BubbleSeekBar sliderSecond;
    public final BubbleSeekBar sliderThird;
    public final BubbleSeekBar sliderFourth;
    public final TextView valueView;

    /**
     * The text view comes first, then the four sliders in the order their progress is passed to
     * calculateRating.
     */
    public RatingSeekBarListener(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.valueView = textView;
        this.sliderFirst = bubbleSeekBar;
        this.sliderSecond = bubbleSeekBar2;
        this.sliderThird = bubbleSeekBar3;
        this.sliderFourth = bubbleSeekBar4;
    }

    @Override
    public final void a() {
        // The int cast truncates the float result before formatting, so 7.9 shows as "7" and -0.5
        // as "0".
        String e = Integer.toString((int) AppUtils.calculateRating(this.sliderFirst.getProgressFloat(), this.sliderSecond.getProgressFloat(), this.sliderThird.getProgressFloat(), this.sliderFourth.getProgressFloat(), true));
        this.valueView.setText(e);
    }
}

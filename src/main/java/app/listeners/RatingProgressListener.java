/*
 * Recomputes a combined rating from four BubbleSeekBars and shows it as a whole number in a label.
 * Method a reads all four bars on each call, so the label matches their current values whichever
 * bar moved.
 */
package app.listeners;

import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import analytics.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class RatingProgressListener implements BubbleSeekBar.k_2 {
   
	public final TextView label;
	public final BubbleSeekBar seekBarOne;
	
	public final BubbleSeekBar seekBarTwo;
	public final BubbleSeekBar seekBarThree;
	public final BubbleSeekBar seekBarFour;

	
	public RatingProgressListener(@NotNull TextView label, @NotNull BubbleSeekBar seekBarOne,
			BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree,  BubbleSeekBar seekBarFour) {
       
		this.label = label;
		this.seekBarOne = seekBarOne;
		this.seekBarTwo = seekBarTwo;
		this.seekBarThree = seekBarThree;
		this.seekBarFour = seekBarFour;
    }


   
	public final void a() {

		float seek1 = seekBarOne.getProgressFloat();
		float seek2 = seekBarTwo.getProgressFloat();
		float seek3 = seekBarThree.getProgressFloat();
		float seek4 = seekBarFour.getProgressFloat();
		
		boolean round = true;
		
		// The rounding flag is always true here, and the score is computed from the four bars in a
		// fixed order.
		double myrating = AppUtils.calculateRating(seek1, seek2, seek3, seek4, round);
		
		// The cast to int drops the fraction, so a rating of 7.9 shows as "7".
		String myrate = Integer.toString((int)myrating);
		
		label.setText((CharSequence)myrate);

		
    }


}

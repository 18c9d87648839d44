/*
 * Receives the load result of a Google Mobile Ads rewarded ad and stores it on the movie details
 * activity. A loaded ad goes into the rewardedAd field and a failed load sets that field to null,
 * so the field holds either the latest loaded ad or nothing.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class MovieRewardedAdCallback extends RewardedAdLoadCallback {
	
	
	public final MovieDetailsActivity activity;

	public MovieRewardedAdCallback(@NotNull MovieDetailsActivity activity) {
		
		super();
		this.activity = activity;
		
	}

	public void onAdFailedToLoad(@NonNull LoadAdError adError) {
		
		MovieDetailsActivity activity = this.activity;
		// A failure also drops any ad kept from an earlier successful load.
		activity.rewardedAd = null;
		
	}

	public void onAdLoaded(@NonNull RewardedAd p0) {
		

		MovieDetailsActivity activity = this.activity;
		
		activity.rewardedAd = p0;
		
		
		}
	}

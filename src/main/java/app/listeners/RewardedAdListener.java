/*
 * Listens to a Wortise rewarded ad shown from the movie details screen. Only dismissal has
 * behavior: it continues to streaming or to the downloads dialog for the stored media, as the flag
 * set at construction decides, and then starts loading the next ad. Every other event, load and
 * show failures included, is ignored, so nothing continues on those paths.
 */
package app.listeners;

import androidx.annotation.NonNull;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

import org.jetbrains.annotations.NotNull;

public final class RewardedAdListener implements RewardedAd.Listener
{
    public final MovieDetailsActivity activity;
    /**
     * True sends dismissal on to onLoadStream, and false to showDownloadsDialog.
     */
    public final boolean loadStreamAfter;
    public final Media media;


    public RewardedAdListener(@NotNull MovieDetailsActivity activity, boolean loadStreamAfter, @NotNull Media media) {
       
        this.activity = activity;
        this.loadStreamAfter = loadStreamAfter;
        this.media = media;
    }


    public void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    	
    	
    }

    public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {

    	
    }

    public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
      
    	
        if (loadStreamAfter) {
            this.activity.onLoadStream(this.media);
        } else {
            this.activity.showDownloadsDialog(this.media);
        }
        
        // The next ad is requested on the activity's shared Wortise instance after every
        // dismissal, whichever path ran.
        this.activity.wortiseRewardedAd.loadAd();
        
        
    }

    public void onRewardedFailedToLoad(@NonNull RewardedAd p0, @NonNull AdError p1) {
       
    }

    public void onRewardedFailedToShow(@NonNull RewardedAd p0, @NonNull AdError p1) {
    	
    	
    }

    public void onRewardedImpression(@NonNull RewardedAd p0) {
    	
    }

    public void onRewardedLoaded(@NonNull RewardedAd p0) {
        
    }

    public void onRewardedShown(@NonNull RewardedAd p0) {
    	
    	
    	
        
    }
}

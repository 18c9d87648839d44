package app.ui.handlers;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.databinding.ItemLatestEpisodeBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import analytics.AppUtils;
import app.session.AppSession;

/**
 * A list of latest episodes played behind the rewarded ad of the network the settings name (AppLovin MAX, AdMob,
 * Wortise); its holder plays a resolved link in the app's player or on the connected Cast device.
 */
public class CastController extends LatestEpisodesBaseAdapter<CastController.CastHolder> {

    public final AppSession appSession;
    public MaxRewardedAd rewardedAd;
    public RewardedAd admobRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseAd;

    public CastController(Context context, AppSession appSession) {
        super(context);
        this.appSession = appSession;
    }

    @NonNull
    @Override
    public CastHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CastHolder(ItemLatestEpisodeBinding.inflate(parent));
    }

    public final class CastHolder extends LatestEpisodesBaseAdapter.Holder {
        public final CastController controller = CastController.this;

        public CastHolder(ItemLatestEpisodeBinding binding) {
            super(binding);
        }

        /** After the ad: the episode's link plays in the app's player. */
        public void playEpisode(LatestEpisodes episode, int position) {
            playStream(position, episode, episode.getLink());
        }

        public void playEpisode(LatestEpisodes episode) {
            playEpisode(episode, 0);
        }

        /** The AdMob rewarded ad is used once: the next one loads after a dismissal. */
        public void continueAfterAd() {
            RewardedAd.load(controller.context, controller.appSession.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadListener2(this));
        }

        /** Plays the link in the app's player. */
        public void playStream(int position, LatestEpisodes episode, String url) {
            AppUtils.playLatestEpisode(controller.context, url, episode);
        }

        /** Plays the link on the connected Cast device. */
        public void castEpisode(int position, LatestEpisodes episode, String url) {
            AdController.AdDismissHolder.castLink(controller.context, episode, url);
        }

        public static void playStream(CastHolder holder, LatestEpisodes episode, String url) {
            holder.playStream(0, episode, url);
        }
    }
}

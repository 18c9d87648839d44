package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applovin.impl.e00;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.databinding.ItemLatestEpisodeBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import analytics.AppUtils;
import app.home.DialogClickListener;
import app.session.AppSession;

/**
 * The home latest-episodes row: a tap opens the episode's dialog, whose details button opens the episode page
 * (DialogClickListener). A list of latest episodes played behind the rewarded ad of the network the settings name (AppLovin MAX, AdMob,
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

    @Override
    public void onBindViewHolder(@NonNull CastHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        LatestEpisodes episode = episodes.get(position);
        holder.itemView.setOnClickListener(v -> holder.showEpisodeDialog(episode));
    }

    public final class CastHolder extends LatestEpisodesBaseAdapter.Holder {
        public final CastController controller = CastController.this;

        public CastHolder(ItemLatestEpisodeBinding binding) {
            super(binding);
        }

        /** The episode's dialog: its name, and the details button that opens the episode page. */
        public void showEpisodeDialog(LatestEpisodes episode) {
            Dialog dialog = new Dialog(controller.context);
            e00.e(dialog, 1, R.layout.dialog_latest_episode, true);
            ((TextView) dialog.findViewById(R.id.latest_episode_title)).setText(binding.title.getText());
            dialog.findViewById(R.id.latest_episode_details).setOnClickListener(new DialogClickListener(this, episode, dialog, 1));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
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

package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.applovin.impl.e00;
import com.applovin.impl.zw_2;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.databinding.ItemLatestEpisodeBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import analytics.AppUtils;
import app.home.DialogClickListener;
import app.listeners.MultiDismissListener;
import app.media.extractor.AdBuilder;
import app.session.AppSession;
import cast.CastSessionProvider;
import managers.SessionStore;

/**
 * The home latest-episodes row: a tap opens the episode's dialog: details (the episode page), play, download and cast.
 * A premium episode plays for a non-subscriber behind the rewarded ad of the network the settings name
 * (RewardedAdClickListener); a link on a supported host is resolved into its qualities first.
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
        holder.itemView.setOnClickListener(v -> holder.showEpisodeDialog(episode, position));
    }

    public final class CastHolder extends LatestEpisodesBaseAdapter.Holder {
        public final CastController controller = CastController.this;

        public CastHolder(ItemLatestEpisodeBinding binding) {
            super(binding);
        }

        /** The episode's dialog: its name; details, play (a premium one through unlock), download and cast, each hiding it. */
        public void showEpisodeDialog(LatestEpisodes episode, int position) {
            Dialog dialog = new Dialog(controller.context);
            e00.e(dialog, 1, R.layout.dialog_latest_episode, true);
            ((TextView) dialog.findViewById(R.id.latest_episode_title)).setText(binding.title.getText());
            dialog.findViewById(R.id.latest_episode_details).setOnClickListener(new DialogClickListener(this, episode, dialog, 1));
            dialog.findViewById(R.id.latest_episode_play).setOnClickListener(episode.getPremium() == 1 && zw_2.f(new SessionStore(controller.appSession)) != 1
                    ? v -> unlock(episode, position, dialog)
                    : episode.getSupportedHosts() == 1 ? v -> { dialog.hide(); playEpisode(episode); } : new EpisodeDialogClickListener2(this, episode, dialog));
            dialog.findViewById(R.id.latest_episode_download).setOnClickListener(new EpisodeDownloadClickListener(this, episode, dialog));
            dialog.findViewById(R.id.latest_episode_cast).setOnClickListener(new EpisodeOrMediaClickListener(this, episode, position, dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new MultiDismissListener(dialog, 3));
            dialog.show();
        }

        /** A premium episode for a non-subscriber: watch the rewarded ad (whose end plays the episode) or go pro. */
        public void unlock(LatestEpisodes episode, int position, Dialog episodeDialog) {
            episodeDialog.hide();
            if (controller.admobRewardedAd == null && controller.context.getString(R.string.admob).equals(controller.appSession.getSettings().getRewardedAdNetwork())) {
                continueAfterAd();
            }
            Dialog dialog = new Dialog(controller.context);
            e00.e(dialog, 1, R.layout.dialog_subscribe, true);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, "serie", dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new analytics.MultiActionClickListener(0, controller.context, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new MultiDismissListener(dialog, 4));
            dialog.show();
        }

        /** After the ad: a link on a supported host is resolved into its qualities (LinksCallback), any other opens (an embed one in EmbedActivity). */
        public void playEpisode(LatestEpisodes episode, int position) {
            resolve(episode, position, new LinksCallback(this, episode));
        }

        /** From the dialog: a link on a supported host is resolved into its qualities (QualitySelectionCallback2). */
        public void playEpisode(LatestEpisodes episode) {
            resolve(episode, 0, new QualitySelectionCallback2(this, episode));
        }

        private void resolve(LatestEpisodes episode, int position, AdBuilder.ActionCallback callback) {
            if (episode.getSupportedHosts() != 1) {
                AppUtils.openEpisode(controller.context, episode.getLink(), episode);
                return;
            }
            AdBuilder adBuilder = new AdBuilder(controller.context);
            adBuilder.callback = callback;
            adBuilder.resolve(episode.getLink());
        }

        /** Loads the AdMob rewarded ad (it is used once: the next one loads after a dismissal). */
        public void continueAfterAd() {
            RewardedAd.load(controller.context, controller.appSession.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadListener2(this));
        }

        /** Plays the link in the app's player. */
        public void playStream(int position, LatestEpisodes episode, String url) {
            AppUtils.playLatestEpisode(controller.context, url, episode);
        }

        /** With a Cast device connected, offers the link to its queue: play now, play next or add to queue. */
        public void castEpisode(int position, LatestEpisodes episode, String url) {
            CastSession castSession = CastSessionProvider.getCastSession(controller.context);
            RemoteMediaClient remoteMediaClient = castSession != null ? castSession.getRemoteMediaClient() : null;
            if (remoteMediaClient != null) {
                showQueueMenu(controller.context, binding.anchorView, new CastMenuClickListener(this, castMedia(episode, url), remoteMediaClient));
            }
        }

        public static void playStream(CastHolder holder, LatestEpisodes episode, String url) {
            holder.playStream(0, episode, url);
        }
    }
}

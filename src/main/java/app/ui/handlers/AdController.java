package app.ui.handlers;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.databinding.ItemLatestEpisodeBinding;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import analytics.AppUtils;
import app.session.AppSession;
import app.ui.listeners.ItemClickListener;
import cast.CastSessionProvider;
import managers.SessionStore;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import repository.ApiRepository;

/**
 * The home latest animes' grid (HomeFragment.seriesAdapter): a list of latest episodes whose tap goes through the play gate (ItemClickListener): streaming off, sign-in,
 * premium, the web pre-roll or the rewarded ad of the network the settings name; then the episode's servers.
 */
public class AdController extends LatestEpisodesBaseAdapter<AdController.AdDismissHolder> {

    public final ApiRepository repository;
    public final AppSession settingsManager;
    public final SessionStore authManager;
    public final SessionStore subscriptionManager;
    public com.wortise.ads.rewarded.RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd admobRewardedAd;
    public CountDownTimer timer;
    public boolean webViewReady;
    public String pendingTitle;
    /** The episode whose server was last picked from its list (DialogOptionClickListener). */
    public Integer episodeId;

    public AdController(Context context, ApiRepository repository, AppSession settingsManager, SessionStore authManager) {
        super(context);
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.subscriptionManager = authManager;
    }

    @NonNull
    @Override
    public AdDismissHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdDismissHolder(ItemLatestEpisodeBinding.inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull AdDismissHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A tap goes through the play gate (streaming off, sign-in, premium, web pre-roll, rewarded ad).
        holder.itemView.setOnClickListener(new ItemClickListener(holder, episodes.get(position), 1));
    }

    public final class AdDismissHolder extends LatestEpisodesBaseAdapter.Holder {
        public final AdController controller = AdController.this;

        public AdDismissHolder(ItemLatestEpisodeBinding binding) {
            super(binding);
        }

        /** The AdMob rewarded ad is used once; a dismissal leaves it cleared for the next load. */
        public void onAdClosed() {
            controller.admobRewardedAd = null;
        }

        /** Past the play gate: the episode's servers decide how it plays (StreamLinkObserver). */
        public void playEpisode(LatestEpisodes episode) {
            controller.repository.apiService.fetchSources(episode.getEpisodeId(), null).e(Schedulers.io())
                    .c(AndroidSchedulers.mainThread()).a(new StreamLinkObserver(this, episode));
        }

        /** Plays the link in the app's player. */
        public static void playEpisode(AdDismissHolder holder, LatestEpisodes episode, String url) {
            AppUtils.playLatestEpisode(holder.controller.context, url, episode);
        }

        public static void downloadEpisode(AdDismissHolder holder, LatestEpisodes episode, String url) {
            AppUtils.openEpisodeDownload(holder.controller.context, url, episode);
        }

        /** Plays the link on the connected Cast device. */
        public static void castEpisode(AdDismissHolder holder, LatestEpisodes episode, String url) {
            CastSession castSession = CastSessionProvider.getCastSession(holder.controller.context);
            RemoteMediaClient remoteMediaClient = castSession != null ? castSession.getRemoteMediaClient() : null;
            if (remoteMediaClient != null) {
                remoteMediaClient.load(castMedia(episode, url));
            }
        }
    }
}

package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.cynotia.R;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.databinding.ItemLatestEpisodeBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.media.extractor.AdBuilder;
import app.ui.listeners2.EpisodeItemClickListener;
import app.media.playback.PlaybackRequest;
import app.session.AppSession;
import managers.SessionStore;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.ApiService;

/**
 * The latest episodes of the series (home's latest-episodes grid dialog, HomeFragment.adapter; SerieDetailsObserver
 * opens a serie from its binder): each episode plays through its servers (embed, supported-host resolver, the app's player)
 * or, with a cast session, goes to the Cast queue menu. The rewarded ads that unlock an episode are kept here.
 */
public class CastQueueHost extends LatestEpisodesBaseAdapter<CastQueueHost.EpisodeAdapterBinder> {

    public final AppSession settingsRepository;
    public final SessionStore subscriptionManager;
    public final ApiService apiService;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd googleRewardedAd;
    public CountDownTimer webviewTimer;
    public String selectedUrl;
    public Integer selectedEpisode;

    public CastQueueHost(Context context, AppSession settingsRepository, SessionStore subscriptionManager, ApiService apiService) {
        super(context);
        this.settingsRepository = settingsRepository;
        this.subscriptionManager = subscriptionManager;
        this.apiService = apiService;
    }

    @NonNull
    @Override
    public EpisodeAdapterBinder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeAdapterBinder(ItemLatestEpisodeBinding.inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeAdapterBinder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A tap goes through the play gate (streaming off, sign-in, premium, web pre-roll, rewarded ad).
        holder.itemView.setOnClickListener(new EpisodeItemClickListener(holder, episodes.get(position), position, 1));
        if (googleRewardedAd == null) {
            holder.loadRewardedAd();
        }
    }

    public final class EpisodeAdapterBinder extends LatestEpisodesBaseAdapter.Holder {
        public final CastQueueHost host = CastQueueHost.this;

        public EpisodeAdapterBinder(ItemLatestEpisodeBinding binding) {
            super(binding);
        }

        /** Past the play gate: the episode's servers decide how it plays (EpisodeStreamObserver). */
        public void playEpisode(LatestEpisodes episode, int position) {
            host.apiService.fetchSources(episode.getEpisodeId(), null).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new EpisodeStreamObserver(this, episode, position));
        }

        /** A link on a supported host: resolved into its qualities (QualitySelectCallback). */
        public static void resolveHostStream(EpisodeAdapterBinder binder, LatestEpisodes episode, String link) {
            AdBuilder adBuilder = new AdBuilder(binder.host.context);
            adBuilder.callback = new QualitySelectCallback(binder, episode);
            adBuilder.resolve(link);
        }

        /** Plays the link in the app's player. */
        public void playStream(int position, LatestEpisodes episode, String url) {
            host.selectedEpisode = episode.getEpisodeId();
            Intent intent = new Intent().setClassName(host.context, "com.cynotia.ui.player.activities.EasyPlexMainPlayer");
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(String.valueOf(episode.getId()), null, null, "1",
                    episode.getEpisodeName(), url, episode.getPosterPath(), null, episode.getEpisodeId(), episode.getSeasonNumber(), null,
                    null, episode.getEpisodeName(), null, position, episode.getImdbId(), episode.getPremium(), episode.getHls(), null,
                    episode.getStillPath(), null, null, "serie", episode.getName(), 0, null, null, 0));
            host.context.startActivity(intent);
        }

        /** The rewarded ad of AdMob, kept for the unlock dialog. */
        public void loadRewardedAd() {
            if (host.context.getString(R.string.admob).equals(host.settingsRepository.getSettings().getRewardedAdNetwork())) {
                RewardedAd.load(host.context, host.settingsRepository.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadListener(this));
            }
        }

        /** Offers the link to the Cast queue: play now, play next or add to queue. */
        public static void castStream(EpisodeAdapterBinder binder, LatestEpisodes episode, CastSession castSession, String url) {
            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            if (remoteMediaClient != null) {
                showQueueMenu(binder.host.context, binder.binding.anchorView, new QueueMenuItemListener(binder, castMedia(episode, url), remoteMediaClient));
            }
        }
    }
}

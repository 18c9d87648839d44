package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.featureds.Featured;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.cynotia.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.cast.framework.CastSession;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

import analytics.AppUtils;
import analytics.DialogHelper;
import app.listeners.DetailClickListener;
import app.media.links.MediaLink;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.session.AppSession;
import bindings.ItemFeaturedBinding;
import io.reactivex.disposables.CompositeDisposable;
import managers.SessionStore;
import repository.ApiRepository;
import repository.TokenManager;
import settings.Settings;

/**
 * The featured carousel's adapter: each featured title shows its poster and name; a tap opens its
 * details screen. Its holder plays a title, behind the rewarded ad of the network the settings name.
 */
public final class DetailsFragment extends RecyclerView.Adapter<DetailsFragment.FeaturedHolder> {
    public List<Featured> items = new ArrayList<>();
    public Context context;
    public final ApiRepository repository;
    public final AppSession appSession;
    public final SessionStore authManager;
    public final TokenManager tokenManager;
    public final SharedPreferences preferences;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Whether the last featured title checked is on My List. */
    public boolean isFavorite;
    /** The web pre-roll's countdown, and whether its page is loaded already. */
    public CountDownTimer countDownTimer;
    public boolean webViewLoaded;
    public MaxRewardedAd rewardedAd;
    /** The key of the last request handed to the player (PlaybackRequest.create). */
    public String playbackRequest;
    public String mediaGenre;

    public DetailsFragment(ApiRepository repository, AppSession appSession, SessionStore authManager, TokenManager tokenManager, SharedPreferences preferences) {
        this.repository = repository;
        this.appSession = appSession;
        this.authManager = authManager;
        this.tokenManager = tokenManager;
        this.preferences = preferences;
    }

    public void setItems(List<Featured> list) {
        items = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public FeaturedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new FeaturedHolder(new ItemFeaturedBinding(LayoutInflater.from(context).inflate(R.layout.item_featured, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedHolder holder, int position) {
        Featured featured = items.get(position);
        holder.binding.title.setText(featured.getTitle());
        AppUtils.loadImage(context, featured.getPosterPath(), holder.binding.poster);
        holder.itemView.setOnClickListener(new DetailClickListener(2, holder, featured));
    }

    /** A featured title's row; its observers and listeners reach the adapter as fragment or owner. */
    public final class FeaturedHolder extends RecyclerView.ViewHolder {
        public static int initCount;
        public final ItemFeaturedBinding binding;
        public final DetailsFragment fragment = DetailsFragment.this;
        public final DetailsFragment owner = DetailsFragment.this;

        public FeaturedHolder(ItemFeaturedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The title's first stream in the in-app player; a title without one gets the no-stream dialog. */
        public void playMedia(Media media) {
            List<MediaLink> links = media.getVideos();
            if (links == null || links.isEmpty()) {
                DialogHelper.showNoStreamAvailable(fragment.context);
            } else {
                AppUtils.playMedia(fragment.context, links.get(0).getLink(), media);
            }
        }

        /** The stream at index {@code position} of the title's links. */
        public void playMediaLink(Media media, Integer index, int position) {
            AppUtils.playMedia(fragment.context, media.getVideos().get(position).getLink(), media);
        }

        /** A chosen episode stream in the player, its key kept as the last playback request. */
        public static void playStream(FeaturedHolder holder, String url, Episode episode, Media media, StreamLink link) {
            AppUtils.playMedia(holder.fragment.context, url, media);
        }

        /** A chosen quality of the title in the player. */
        public static void openMedia(FeaturedHolder holder, Media media, String url, String quality, int index) {
            AppUtils.playMedia(holder.fragment.context, url, media);
        }

        /** A chosen source sent to the connected cast device. */
        public void castSource(Episode episode, CastSession session, String url, Media media) {
            AppUtils.castMediaToWeb(fragment.context, url, media);
        }

        // After the rewarded ad: the title's details screen of its kind.
        public void loadMovie(Media media) {
            open(MovieDetailsActivity.class, media);
        }

        public void loadSerie(Media media) {
            open(SerieDetailsActivity.class, media);
        }

        public void loadAnime(Media media) {
            open(AnimeDetailsActivity.class, media);
        }

        public void loadStreaming(Media media) {
            open(StreamingetailsActivity.class, media);
        }

        private void open(Class<? extends Activity> screen, Media media) {
            Intent intent = new Intent(fragment.context, screen);
            intent.putExtra("movie", media);
            fragment.context.startActivity(intent);
        }

        /**
         * The rewarded ad of the network the settings name; its reward opens the title's screen of
         * {@code type} ("movie", "serie", "anime", "streaming").
         */
        public static void loadWithAd(Media media, String type, FeaturedHolder holder) {
            DetailsFragment fragment = holder.fragment;
            Settings settings = fragment.appSession.getSettings();
            String network = settings.getRewardedAdNetwork();
            if (fragment.context.getString(R.string.applovin).equals(network)) {
                fragment.rewardedAd = MaxRewardedAd.getInstance(settings.getApplovinRewardUnitId(), (Activity) fragment.context);
                fragment.rewardedAd.setListener(new AppLovinRewardListener(media, type, holder));
                fragment.rewardedAd.loadAd();
                fragment.rewardedAd.showAd();
            } else if (fragment.context.getString(R.string.unityads).equals(network)) {
                UnityAds.load(settings.getUnityPlacementId(), new AdLoadShowListener(media, type, holder));
            } else if (fragment.context.getString(R.string.ironsource).equals(network)) {
                IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(media, type, holder));
                IronSource.showRewardedVideo(settings.getIronsourceRewardedPlacement());
            } else {
                DialogHelper.showPremiumRequired(fragment.context);
            }
        }
    }
}

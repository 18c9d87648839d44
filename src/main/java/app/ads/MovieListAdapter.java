/*
 * Binds Media items into poster rows for the player screen, loads an interstitial once per reset
 * of the adLoaded flag, and starts playback when an item is chosen. Binding loads the poster and,
 * if adLoaded is false, loads an ad from the network named in the settings, then sets the flag;
 * detaching the RecyclerView or any row, and each playMedia call, clear it so a later bind loads
 * again. playMedia picks a quality through a dialog or takes the first video and routes it to the
 * embed screen, the link resolver or launchPlayer, which packs the media into a playback request
 * for the host activity.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseListAdapter;
import analytics.AppUtils;
import app.player.listeners.DialogClickListener;
import bindings.RowPlayerMoviesListBinding;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.genres.Genre;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.player.activities.EmbedActivity;
import com.vungle.warren.Vungle;
import repository.ApiRepository;
import app.session.AppSession;
import repository.TokenManager;
import managers.SessionStore;
import app.media.playback.PlaybackRequest;
import app.media.extractor.AdBuilder;
import app.media.links.MediaLink;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class MovieListAdapter extends BaseListAdapter<Media, MovieListAdapter.MovieViewHolder> {

    /**
     * Rows match when their ids are equal and count as unchanged when Media.equals holds; a null
     * id on the old item throws.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {

        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }
    };
    public final Context context;
    public final PlayerListener playerActivity;
    public final SessionStore prefs;
    public final AppSession adConfig;
    public final TokenManager sessionPrefs;
    public final ApiRepository repository;
    /**
     * Holds the AppLovin interstitial created by the latest bind; it is destroyed before being
     * replaced and when the adapter leaves the RecyclerView.
     */
    public MaxInterstitialAd interstitialAd;
    public boolean adLoaded;
    /**
     * Written by playMedia from the media's genres and read by launchPlayer, so its value carries
     * over between those calls on this adapter.
     */
    public String genreName;

    /**
     * The context and vm1 are later cast to EasyPlexMainPlayer, so both must be that activity.
     */
    public MovieListAdapter(Context context, PlayerListener vm1, SessionStore prefs, AppSession adProvider, TokenManager sessionPrefs, ApiRepository repository) {
        super(DIFF_CALLBACK);
        this.adLoaded = false;
        this.context = context;
        this.playerActivity = vm1;
        this.prefs = prefs;
        this.adConfig = adProvider;
        this.sessionPrefs = sessionPrefs;
        this.repository = repository;
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final RowPlayerMoviesListBinding binding = RowPlayerMoviesListBinding.inflate(inflater, parent, false);
        return new MovieViewHolder(binding);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.adLoaded = false;
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
            this.interstitialAd = null;
        }
        // Appodeal.destroy gets 3, the same value passed to Appodeal.initialize in
        // onBindViewHolder.
        Appodeal.destroy(3);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MovieViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Any row leaving the window clears the flag, so the next bound row loads an ad again.
        this.adLoaded = false;
        Appodeal.destroy(3);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holderRaw, int position) {
        final MovieViewHolder holder = holderRaw;
        Media media = getItem(position);
        Objects.requireNonNull(media);
        Context context = this.context;
        RowPlayerMoviesListBinding binding = holder.binding;
        ImageView poster = binding.posterImage;
        AppUtils.loadImage(context, media.getPosterPath(), poster);
        // The flag is set even when no network matches or the needed key is null, so nothing is
        // retried until something clears it.
        if (!this.adLoaded) {
            AppSession adP = this.adConfig;
            String adTypeName = adP.getSettings().getAdNetwork();
            Context ctx = this.context;
            // The configured network name is compared with string resources in order and only the
            // first match loads; a setting equal to R.string.applovin skips Vungle and creates a
            // MaxInterstitialAd.
            if (ctx.getString(R.string.vungle).equals(adTypeName)) {
                Vungle.loadAd(adP.getSettings().getVunglePlacementId(), new EmptyVungleLoadListener());
            } else if (ctx.getString(R.string.applovin).equals(adTypeName)) {
                if (this.interstitialAd != null) {
                    this.interstitialAd.destroy();
                }
                // The AppLovin, IronSource and Appodeal paths each cast the context to
                // EasyPlexMainPlayer.
                this.interstitialAd = new MaxInterstitialAd(adP.getSettings().getApplovinInterstitialUnit(), (EasyPlexMainPlayer) ctx);
                this.interstitialAd.loadAd();
            } else if (ctx.getString(R.string.ironsource).equals(adTypeName) && (adP.getSettings().getIronsourceAppKey() != null)) {
                IronSource.init((EasyPlexMainPlayer) ctx, adP.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (ctx.getString(R.string.appodeal).equals(adTypeName) && (adP.getSettings().getAppodealAppKey() != null)) {
                Appodeal.initialize((EasyPlexMainPlayer) ctx, adP.getSettings().getAppodealAppKey(), 3, new AppodealInitCallback());
            }
            this.adLoaded = true;
        }
        // A new listener on each bind ties the click to this holder and the media now at this
        // position.
        MovieItemClickListener clickListener = new MovieItemClickListener(holder, media);
        binding.itemLayout.setOnClickListener(clickListener);
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final RowPlayerMoviesListBinding binding;
        public final MovieListAdapter adapter = MovieListAdapter.this;

        public MovieViewHolder(@NonNull RowPlayerMoviesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static void playMedia(MovieListAdapter adapter, Media media) {
        // Clearing the flag lets the next bind load a fresh ad; the player activity is then told a
        // media was picked, and its playback is paused and cleared before the new one starts.
        adapter.adLoaded = false;
        ((EasyPlexMainPlayer) adapter.playerActivity).onMediaPicked();
        ((EasyPlexMainPlayer) adapter.context).pausePlayback();
        ((EasyPlexMainPlayer) adapter.context).clearPlayerState();

        // When quality selection is 1, each video gets one dialog entry in list order, so the
        // chosen index matches a video; with language display on, an entry reads like "720p -
        // English".
        if (adapter.adConfig.getSettings().getQualitySelection() == 1) {
            // A media with no videos yields an empty dialog.
            String[] qualityArray = new String[media.getVideos().size()];
            for (int i4 = 0; i4 < media.getVideos().size(); i4++) {
                if (adapter.adConfig.getSettings().getShowLanguageInQuality() == 1) {
                    qualityArray[i4] = ((MediaLink) media.getVideos().get(i4)).getQuality() + " - " + ((MediaLink) media.getVideos().get(i4)).getLanguage();
                } else {
                    qualityArray[i4] = ((MediaLink) media.getVideos().get(i4)).getQuality();
                }
            }

            AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            dialog.setTitle(adapter.context.getString(R.string.select_qualities));
            dialog.setCancelable(true);
            dialog.setItems(qualityArray, new DialogClickListener(1, adapter, media));
            dialog.show();
        } else {
            // This branch reads only the first video, so media must have at least one. A null or
            // empty header or user agent clears any earlier global value.
            if (((MediaLink) media.getVideos().get(0)).getHeader() != null && !((MediaLink) media.getVideos().get(0)).getHeader().isEmpty()) {
                analytics.AppConstants.referer = ((MediaLink) media.getVideos().get(0)).getHeader();
            } else {
                analytics.AppConstants.referer = null;
            }
            if (((MediaLink) media.getVideos().get(0)).getUserAgent() != null && !((MediaLink) media.getVideos().get(0)).getUserAgent().isEmpty()) {
                analytics.AppConstants.userAgent = ((MediaLink) media.getVideos().get(0)).getUserAgent();
            } else {
                analytics.AppConstants.userAgent = null;
            }
            String link = ((MediaLink) media.getVideos().get(0)).getLink();
            // genreName ends up as the last genre's name. With no genres it is null.
            adapter.genreName = null;
            for (Genre f : media.getGenres()) {
                adapter.genreName = f.getName();
            }

            // The first video decides the route: embed 1 opens EmbedActivity with the link and
            // media, otherwise resolvable 1 sends the link to the resolver, and any other video
            // goes straight to launchPlayer.
            if (((MediaLink) media.getVideos().get(0)).getEmbed() == 1) {
                Intent mIntent = new Intent(adapter.context, EmbedActivity.class);
                mIntent.putExtra("link", link);
                mIntent.putExtra("movie", media);
                adapter.context.startActivity(mIntent);
            } else if (((MediaLink) media.getVideos().get(0)).getResolvable() == 1) {
                AdBuilder adBuilder = new AdBuilder(adapter.context);
                // The resolver key and app key are static on AdBuilder, so they stay set for later
                // resolvers; the key is copied only when present and the check on adConfig returns
                // false.
                if (adapter.adConfig.getSettings().getResolverKey() != null && !com.criteo.publisher.y0_2.g(adapter.adConfig)) {
                    AdBuilder.customParameters = adapter.adConfig.getSettings().getResolverKey();
                }
                AdBuilder.appKey = analytics.AppConstants.APP_KEY;
                adBuilder.callback = new LinkCallback(adapter, media, 0);
                adBuilder.resolve(link);
            } else {
                adapter.launchPlayer(media, link);
            }
        }
    }

    /**
     * Builds the request from the first video's quality, quality code and DRM fields plus
     * genreName, so it depends on playMedia having set genreName for this media; called directly,
     * it uses whatever the last playMedia left.
     */
    public void launchPlayer(Media media, String link) {
        String description = media.getDescription();
        String quality = ((MediaLink) media.getVideos().get(0)).getQuality();
        int quality_code = ((MediaLink) media.getVideos().get(0)).getQualityCode();
        String request = PlaybackRequest.create(media.getId(), null, quality, "0", media.getTitle(), link, media.getPosterPath(), null, null, null, null, genreName, null, null, null, media.getImdbId(), media.getPremium(), quality_code, null, media.getBackdropPath(), null, null, null, null, media.getVoteAverage(), ((MediaLink) media.getVideos().get(0)).getDrmUuid(), ((MediaLink) media.getVideos().get(0)).getDrmLicenseUri(), ((MediaLink) media.getVideos().get(0)).getDrm());
        ((EasyPlexMainPlayer) context).playFromList(request);
    }
}

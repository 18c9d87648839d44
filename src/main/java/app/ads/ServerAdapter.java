/*
 * Shows a group's episodes as rows and plays a tapped one through ShowAdCallback. ShowAdCallback
 * builds a playback request from the episode, its stream link and the player's controller, then
 * hands the key to the player. Each bound row also observes the resume record kept for its episode
 * on the player's lifecycle. When a holder is reused, its previous observer is replaced.
 * Subclasses such as the season list replace the row tap but keep the binding and the play path.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.paypal.pyplcheckout.ui.utils.h_2;

import java.util.ArrayList;
import java.util.List;

import app.media.playback.PlaybackRequest;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.session.AppSession;
import managers.SessionStore;
import config.PlayerConfig;
import databinding.ItemEpisodeBinding;
import repository.ApiRepository;
import repository.TokenManager;

/** The episodes of the server group picked in the player; a tap plays the episode's first stream link. */
public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.EpisodeHolder> {

    /**
     * mediaId, episodesNumber and typeName are copied into every playback request that play()
     * builds.
     */
    public final String mediaId;
    public final String episodesNumber;
    public final String sourceId;
    public final String typeName;
    public final PlayerConfig playerActivity;
    public final AppSession settingsManager;
    public final SessionStore authManager;
    public final TokenManager tokenManager;
    public final ApiRepository mediaRepository;
    /**
     * The host activity: it is the lifecycle owner of the resume observers and receives
     * playEpisode and pickEpisodeSubtitle.
     */
    public final EasyPlexMainPlayer player;
    /**
     * Read by position when binding; getItemCount also returns 0 if it is set to null.
     */
    public List<Episode> items = new ArrayList<>();
    public MaxInterstitialAd maxInterstitialAd;

    public ServerAdapter(String mediaId, String episodesNumber, String sourceId, String typeName,
                         PlayerConfig playerActivity, AppSession settingsManager, SessionStore authManager,
                         TokenManager tokenManager, ApiRepository mediaRepository, EasyPlexMainPlayer player) {
        this.mediaId = mediaId;
        this.episodesNumber = episodesNumber;
        this.sourceId = sourceId;
        this.typeName = typeName;
        this.playerActivity = playerActivity;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.tokenManager = tokenManager;
        this.mediaRepository = mediaRepository;
        this.player = player;
    }

    @Override
    public EpisodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EpisodeHolder(ItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /** The row's name and tap; how far the episode was watched comes from the resume kept for it. */
    @Override
    public void onBindViewHolder(EpisodeHolder holder, int position) {
        Episode episode = items.get(position);
        // A new ShowAdCallback per bind carries this row's binding; both the tap and the resume
        // observer use it.
        ShowAdCallback row = new ShowAdCallback(this, holder.binding);
        holder.binding.episodeName.setText(episode.getEpisodeNumber() + ". " + episode.getName());
        // The base row tap calls onAdWatched directly, so no ad is shown here.
        holder.itemView.setOnClickListener(v -> row.onAdWatched(episode, position, v.getContext()));
        // A recycled holder may still observe the previous episode's resume data. That observer is
        // removed first, otherwise the old episode's updates would keep reaching this row.
        if (holder.resumeData != null) holder.resumeData.removeObserver(holder.resumeObserver);
        // Looked up again by episode id on each bind.
        holder.resumeData = mediaRepository.resumeRepository.getResumeById(episode.getId());
        holder.resumeObserver = new h_2(1, row, episode);
        // The player is the lifecycle owner, so the observer stops receiving updates when the
        // player is destroyed.
        holder.resumeData.observe(player, holder.resumeObserver);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class EpisodeHolder extends RecyclerView.ViewHolder {
        public final ItemEpisodeBinding binding;
        /**
         * The resume source and observer attached on the last bind, kept so the next bind can
         * detach them.
         */
        LiveData resumeData;
        Observer resumeObserver;

        public EpisodeHolder(ItemEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Plays an episode once any ad before it is done; made for a row, it holds the row's binding. */
    public static class ShowAdCallback {
        /** The adapter (read as owner and as adapter). */
        public final ServerAdapter owner;
        public final ServerAdapter adapter;
        /**
         * Null when built without a row, as when a season episode is played after an ad or from a
         * dialog.
         */
        public final ItemEpisodeBinding binding;

        public ShowAdCallback(ServerAdapter owner) {
            this(owner, null);
        }

        public ShowAdCallback(ServerAdapter owner, ItemEpisodeBinding binding) {
            this.owner = owner;
            this.adapter = owner;
            this.binding = binding;
        }

        /** After an ad (or none): the episode plays. */
        public void playStream(Episode episode, int position, Context context) {
            // Subclasses override this; the season list offers a server choice first, while here
            // the episode plays at once.
            onAdWatched(episode, position, context);
        }

        public void onAdWatched(Episode episode, int position, Context context) {
            List<StreamLink> links = episode.getVideos();
            // An episode without videos is ignored; otherwise its first link plays at that link's
            // own address.
            if (links == null || links.isEmpty()) return;
            play(episode, position, links.get(0), links.get(0).getLink());
        }

        /** Plays the episode's {@code link} at {@code url} (the link itself, or a quality resolved from it). */
        public void play(Episode episode, int position, StreamLink link, String url) {
            // Subtitle language, media type, title and season name come from the player's current
            // controller, so the episode continues what is already playing.
            PlayerConfig config = owner.player.getPlayerController();
            // Example: for row position 3, 3 goes in as the episode position. The still image
            // fills both the poster and the cover. A tmdbId of 42 becomes "42", and a null tmdbId
            // stays null. Premium is 0 and the vote is 0f.
            String key = PlaybackRequest.create(owner.mediaId, config.getSubtitleLanguage(), link.getServer(), config.getMediaType(),
                    config.getTitle(), url, episode.getStillPath(), null, episode.getId(),
                    owner.episodesNumber, episode.getSeasonId(), null, episode.getName(), owner.typeName, position,
                    episode.getTmdbId() == null ? null : String.valueOf(episode.getTmdbId()), 0, link.getHls(), null,
                    episode.getStillPath(), episode.getHasRecap(), episode.getSkipRecapStartIn(), null, config.getSeasonName(),
                    0f, link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm());
            // The key goes to playEpisode first; then the same link is passed to
            // pickEpisodeSubtitle.
            owner.player.playEpisode(key);
            owner.player.pickEpisodeSubtitle(link);
        }
    }
}

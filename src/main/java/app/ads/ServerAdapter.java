package app.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.media.playback.PlaybackRequest;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.session.AppSession;
import managers.SessionStore;
import config.PlayerConfig;
import repository.ApiRepository;
import repository.TokenManager;

/** The episodes of the server group picked in the player; a tap plays the episode's first stream link. */
public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.EpisodeHolder> {

    public final String mediaId;
    public final String episodesNumber;
    public final String sourceId;
    public final String typeName;
    public final PlayerConfig playerActivity;
    public final AppSession settingsManager;
    public final SessionStore authManager;
    public final TokenManager tokenManager;
    public final ApiRepository mediaRepository;
    public final EasyPlexMainPlayer player;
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
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 16, 24, 16);
        row.setTextColor(0xFFFFFFFF);
        return new EpisodeHolder(row);
    }

    @Override
    public void onBindViewHolder(EpisodeHolder holder, int position) {
        Episode episode = items.get(position);
        ((TextView) holder.itemView).setText(episode.getEpisodeNumber() + ". " + episode.getName());
        holder.itemView.setOnClickListener(v -> new ShowAdCallback(this).onAdWatched(episode, position, v.getContext()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class EpisodeHolder extends RecyclerView.ViewHolder {
        public EpisodeHolder(TextView view) {
            super(view);
        }
    }

    /** Plays an episode once any ad before it is done. */
    public static class ShowAdCallback {
        /** The adapter (read as owner and as adapter). */
        public final ServerAdapter owner;
        public final ServerAdapter adapter;

        public ShowAdCallback(ServerAdapter owner) {
            this.owner = owner;
            this.adapter = owner;
        }

        public void onAdWatched(Episode episode, int position, Context context) {
            List<StreamLink> links = episode.getVideos();
            if (links == null || links.isEmpty()) return;
            play(episode, position, links.get(0), links.get(0).getLink());
        }

        /** Plays the episode's {@code link} at {@code url} (the link itself, or a quality resolved from it). */
        public void play(Episode episode, int position, StreamLink link, String url) {
            PlayerConfig config = owner.player.getPlayerController();
            String key = PlaybackRequest.create(owner.mediaId, config.getSubtitleLanguage(), link.getServer(), config.getMediaType(),
                    config.getTitle(), url, episode.getStillPath(), null, episode.getId(),
                    owner.episodesNumber, episode.getSeasonId(), null, episode.getName(), owner.typeName, position,
                    episode.getTmdbId() == null ? null : String.valueOf(episode.getTmdbId()), 0, link.getHls(), null,
                    episode.getStillPath(), episode.getHasRecap(), episode.getSkipRecapStartIn(), null, config.getSeasonName(),
                    0f, link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm());
            owner.player.playEpisode(key);
            owner.player.pickEpisodeSubtitle(link);
        }
    }
}

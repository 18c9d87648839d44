package app.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.cynotia.R;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.session.AppSession;
import managers.SessionStore;
import config.PlayerConfig;
import repository.ApiRepository;
import repository.TokenManager;

import java.util.ArrayList;

/** The episodes of the season picked in the player (a serie); a tap plays the episode, as the server rows do. */
public class EpisodeAdapter extends ServerAdapter {

    public final Context context;
    /** The AppLovin rewarded ad shown before an episode when the settings name AppLovin. */
    public final MaxRewardedAd rewardedAd;

    public EpisodeAdapter(String mediaId, String episodesNumber, String sourceId, String typeName,
                          PlayerConfig playerActivity, AppSession settingsManager, SessionStore authManager,
                          TokenManager tokenManager, ApiRepository mediaRepository, EasyPlexMainPlayer player) {
        super(mediaId, episodesNumber, sourceId, typeName, playerActivity, settingsManager, authManager, tokenManager,
                mediaRepository, player);
        this.context = player;
        this.rewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), player);
        rewardedAd.loadAd();
    }

    /** A row tap goes through the streaming, login, availability and premium checks first. */
    @Override
    public void onBindViewHolder(EpisodeHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new StreamPlayClickListener(new StreamItemHolder(this), items.get(position), position));
    }

    /** One episode row's actions. */
    public static class StreamItemHolder {
        public static int counter;
        public final EpisodeAdapter adapter;

        public StreamItemHolder(EpisodeAdapter adapter) {
            this.adapter = adapter;
        }

        public void playStream(Episode episode, int position, Context context) {
            counter++;
            new ShowAdCallback(adapter).onAdWatched(episode, position, context);
        }

        public void playStream(int position, Episode episode, StreamLink link, String url) {
            counter++;
            new ShowAdCallback(adapter).play(episode, position, link, url);
        }

        /** Receives the qualities resolved for the video picked at {@code which}: one plays at once, several are offered. */
        public static final class HostResolveListener implements AdBuilder.ActionCallback {
            public final StreamItemHolder holder;
            public final Context context;
            public final Episode episode;
            public final int position;
            public final int which;

            public HostResolveListener(StreamItemHolder holder, Context context, Episode episode, int position, int which) {
                this.holder = holder;
                this.context = context;
                this.episode = episode;
                this.position = position;
                this.which = which;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
                StreamLink link = episode.getVideos().get(which);
                if (!multiple) {
                    holder.playStream(position, episode, link, qualities.get(0).url);
                    return;
                }
                CharSequence[] names = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    names[i] = qualities.get(i).quality;
                }
                new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                        .setTitle(context.getString(R.string.select_qualities))
                        .setItems(names, (dialog, i) -> holder.playStream(position, episode, link, qualities.get(i).url))
                        .show();
            }

            @Override
            public void onError() {
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

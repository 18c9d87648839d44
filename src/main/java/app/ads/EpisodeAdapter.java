package app.ads;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.cynotia.R;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import app.media.response.Episode;
import app.media.response.StreamLink;
import app.session.AppSession;
import managers.SessionStore;
import config.PlayerConfig;
import repository.ApiRepository;
import repository.TokenManager;

import java.util.List;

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
    public static class StreamItemHolder extends ShowAdCallback {
        public static int counter;
        public final EpisodeAdapter adapter;

        public StreamItemHolder(EpisodeAdapter adapter) {
            super(adapter);
            this.adapter = adapter;
        }

        /** The episode's videos are offered by server (one is taken at once); the pick goes to ChoiceClickListener. */
        @Override
        public void playStream(Episode episode, int position, Context context) {
            counter++;
            List<StreamLink> videos = episode.getVideos();
            ChoiceClickListener choice = new ChoiceClickListener(this, episode, context, position, 0);
            if (videos.size() == 1) {
                choice.onClick(null, 0);
                return;
            }
            CharSequence[] servers = new CharSequence[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                servers[i] = videos.get(i).getServer();
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme).setTitle(R.string.select_quality).setItems(servers, choice).show();
        }

        public void playStream(int position, Episode episode, StreamLink link, String url) {
            counter++;
            new ShowAdCallback(adapter).play(episode, position, link, url);
        }
    }
}

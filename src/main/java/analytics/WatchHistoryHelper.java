package analytics;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;

import app.media.response.Episode;
import app.session.AppSession;
import managers.SessionStore;
import repository.ApiRepository;
import session.TrackingHelper;

/**
 * Records a played episode in the watch history on the device: the title's entry (keyed by the title's id, as the
 * player keeps it, so one play leaves one row that opens the title), with the episode's id as its tmdb id (the id
 * its resume position is kept under) and the title the player shows.
 */
public final class WatchHistoryHelper {
    private WatchHistoryHelper() {
    }

    public static void addToHistory(Episode episode, Media media, SessionStore userInfo, ApiRepository repository,
                                    String category, String seasonNumber, String title, String sourceName, String type,
                                    TrackingHelper trackingHelper, AppSession settings) {
        History history = new History(media.getId(), String.valueOf(episode.getId()), media.getPosterPath(),
                "S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                media.getBackdropPath(), null);
        history.type = type;
        Integer owner = repository.preferences.getBoolean("main_account", false) ? userInfo.getUser().getId() : userInfo.getProfile().getId();
        if (owner != null) history.setUserMainId(owner);
        new Thread(() -> repository.historyDao.insert(history)).start();
    }
}

package analytics;

import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;

import app.media.response.Episode;
import app.session.AppSession;
import managers.SessionStore;
import repository.ApiRepository;
import session.TrackingHelper;

/** Records a played episode in the watch history on the device. */
public final class WatchHistoryHelper {
    private WatchHistoryHelper() {
    }

    public static void addToHistory(Episode episode, Media media, SessionStore userInfo, ApiRepository repository,
                                    String category, String seasonNumber, String title, String sourceName, String type,
                                    TrackingHelper trackingHelper, AppSession settings) {
        History history = new History(String.valueOf(episode.getId()), media.getId(), episode.getStillPath(),
                title + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                media.getBackdropPath(), null);
        history.type = type;
        new Thread(() -> repository.historyDao.insert(history)).start();
    }
}

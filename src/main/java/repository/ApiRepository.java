package repository;

import android.content.SharedPreferences;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.cynotia.data.local.EasyPlexDatabase;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.local.entity.Series;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.session.AppSession;
import dao.AnimesDao;
import dao.HistoryDao;
import dao.MovieDao;
import dao.TrackDao;
import dao.TvShowDao;
import jq.h_2;
import network.ApiService;

/**
 * The titles, comments, ratings, reports, favourites and history: the back end's service (the
 * callers name it apiService, mainApi, mediaApi and so on) and the local database's tables.
 */
@Singleton
public class ApiRepository {

    public final ApiService apiService;
    public final ApiService mainApi;
    public final ApiService mediaApi;
    public final ApiService requestInterface;
    public final ApiService remoteApi;
    public final ApiService requestMainApi;
    public final ApiService commentService;
    public final ApiService commentsApi;
    public final ApiService authApiService;
    public final ApiService mediaService;
    public final ApiService movieService;
    public final ApiService imdbService;
    public final ApiService accountService;
    public final ApiService tmdbService;
    public final ApiService service;
    public final ApiService api;
    public final AppSession appSession;
    public final AppSession settingsManager;
    public final TokenManager tokenManager;
    public final UserStore userStore;
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final EasyPlexDatabase database;
    /** Local My List: movies, series, animes and streams. */
    public final MovieDao favoritesDao;
    public final TvShowDao favoriteDao;
    public final AnimesDao animeDao;
    public final TrackDao dao;
    public final TrackDao streamDao;
    public final HistoryDao historyDao;
    /** Whether a movie (localFavorites) or a serie (store) is on the local My List. */
    public final LocalList localFavorites;
    public final LocalList store;
    public final Remote remote;
    /** Resume positions kept on this device. */
    public final ResumeStore resumeDao;
    public final ResumeStore resumeRepository;
    public final ResumeStore resumeStore;
    public final ResumeStore localStore;
    /** The signed-in account's id when this repository was made; the back end answers for the token's account. */
    public final String accountId;

    @Inject
    public ApiRepository(ApiService apiService, AppSession appSession, TokenManager tokenManager, EasyPlexDatabase database, SharedPreferences prefs) {
        this.apiService = apiService;
        this.mainApi = apiService;
        this.mediaApi = apiService;
        this.requestInterface = apiService;
        this.remoteApi = apiService;
        this.requestMainApi = apiService;
        this.commentService = apiService;
        this.commentsApi = apiService;
        this.authApiService = apiService;
        this.mediaService = apiService;
        this.movieService = apiService;
        this.imdbService = apiService;
        this.accountService = apiService;
        this.tmdbService = apiService;
        this.service = apiService;
        this.api = apiService;
        this.appSession = appSession;
        this.settingsManager = appSession;
        this.tokenManager = tokenManager;
        this.userStore = new UserStore(appSession);
        this.prefs = prefs;
        this.preferences = prefs;
        this.database = database;
        this.favoritesDao = database.getMovieDao();
        this.favoriteDao = database.getTvShowDao();
        this.animeDao = database.getAnimesDao();
        this.dao = database.getTrackDao();
        this.streamDao = dao;
        this.historyDao = database.getHistoryDao();
        this.localFavorites = favoritesDao::isFavorite;
        this.store = favoriteDao::isFavorite;
        this.remote = new Remote(apiService);
        this.resumeDao = new ResumeStore(prefs);
        this.resumeRepository = resumeDao;
        this.resumeStore = resumeDao;
        this.localStore = resumeDao;
        this.accountId = appSession.getAuth() == null ? null : String.valueOf(appSession.getAuth().getId());
    }

    public h_2<Media> getMediaDetails(String id) {
        return apiService.getMediaDetails(id);
    }

    public h_2<Media> fetchMediaDetails(String id) {
        return apiService.getMediaDetails(id);
    }

    public h_2<Media> getMediaDetail(String id) {
        return apiService.getMediaDetails(id);
    }

    public h_2<Media> getSerie(String id) {
        return apiService.getMediaDetails(id);
    }

    public h_2<Media> getStream(String id) {
        return apiService.getMediaDetails(id);
    }

    /**
     * A network's titles as pages of the back end's answer, loaded one page after the other: its series
     * when series is set, its animes when anime is set, else its movies.
     */
    public DataSource.Factory<Integer, Media> createDataSourceFactory(String networkId, boolean series, boolean anime) {
        String type = anime ? "anime" : series ? "serie" : "movie";
        return new DataSource.Factory<Integer, Media>() {
            @Override
            public DataSource<Integer, Media> create() {
                return new PageKeyedDataSource<Integer, Media>() {
                    @Override
                    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, Media> callback) {
                        List<Media> titles = page(1);
                        callback.onResult(titles, null, titles.isEmpty() ? null : 2);
                    }

                    @Override
                    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
                    }

                    @Override
                    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, Media> callback) {
                        List<Media> titles = page(params.key);
                        callback.onResult(titles, titles.isEmpty() ? null : params.key + 1);
                    }

                    private List<Media> page(int page) {
                        List<Media> titles;
                        try {
                            titles = apiService.getNetworkTitles(networkId, type, page).blockingFirst().getResults();
                        } catch (RuntimeException e) {
                            titles = null;
                        }
                        return titles == null ? new ArrayList<>() : titles;
                    }
                };
            }
        };
    }

    /** Adds the movie to the local My List. */
    public void saveMedia(Media media) {
        favoritesDao.insert(media);
    }

    public void insert(Media media) {
        favoritesDao.insert(media);
    }

    /** Takes the movie off the local My List (the My List movies tab's remove). */
    public void deleteHistory(Media media) {
        favoritesDao.delete(media);
    }

    public void removeSeries(Series series) {
        favoriteDao.delete(series);
    }

    /** Takes the serie off the local My List (the view model's removeFromWatchlist). */
    public void updateSerie(Series series) {
        favoriteDao.delete(series);
    }

    public void clearHistory() {
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM history");
    }

    public void clearMyList() {
        for (String table : new String[] {"movies", "series", "animes", "streams"}) {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
        }
    }

    /** Empties every local table. */
    public void clearData() {
        database.clearAllTables();
    }

    public interface LocalList {
        boolean contains(int id);
    }

    /** Blocking calls, for callers already off the main thread. */
    public static final class Remote {
        private final ApiService apiService;

        Remote(ApiService apiService) {
            this.apiService = apiService;
        }

        /** Fetches the title; true when the back end has none under the id. */
        public Boolean fetchById(int id) {
            try {
                apiService.getMediaDetails(String.valueOf(id)).blockingFirst();
                return Boolean.FALSE;
            } catch (RuntimeException e) {
                return Boolean.TRUE;
            }
        }
    }
}

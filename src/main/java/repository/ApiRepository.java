package repository;

import com.cynotia.data.local.entity.Media;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.session.AppSession;
import jq.h_2;
import network.ApiService;

/**
 * The titles, comments, ratings, reports, favourites and history: the back end's service (the
 * callers name it apiService, mainApi, mediaApi and so on) and the local stores.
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
    public final ApiService service;
    public final ApiService api;
    public final AppSession appSession;
    public final AppSession settingsManager;
    public final TokenManager tokenManager;

    @Inject
    public ApiRepository(ApiService apiService, AppSession appSession, TokenManager tokenManager) {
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
        this.service = apiService;
        this.api = apiService;
        this.appSession = appSession;
        this.settingsManager = appSession;
        this.tokenManager = tokenManager;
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
}

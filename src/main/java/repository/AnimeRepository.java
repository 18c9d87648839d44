/*
 * Holds the back-end service and the local animes DAO for anime screens; getAnime passes the id
 * straight to the service's media details call.
 */
package repository;

import com.cynotia.data.local.EasyPlexDatabase;
import com.cynotia.data.local.entity.Media;

import javax.inject.Inject;
import javax.inject.Singleton;

import dao.AnimesDao;
import jq.h_2;
import network.ApiService;

/** Animes: the back end's details and the local My List of animes. */
@Singleton
public class AnimeRepository {

    public final ApiService apiService;
    public final AnimesDao animeDao;

    @Inject
    public AnimeRepository(ApiService apiService, EasyPlexDatabase database) {
        this.apiService = apiService;
        // The DAO is taken from the database once, at construction.
        this.animeDao = database.getAnimesDao();
    }

    public h_2<Media> getAnime(String id) {
        return apiService.getMediaDetails(id);
    }
}

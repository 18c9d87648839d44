/*
 * Declares the back end's endpoints by area, from sign-in and account through titles, home,
 * genres, comments, reports, ratings, payments, favourites and resume points. Retrofit builds each
 * URL from the annotations: Path values fill the braces, Query values are appended, and Field
 * values form a URL-encoded body. Many methods share a path and differ only in name, in the query
 * they add or in the type the JSON is parsed into. Most return h_2. search, fetchPage and
 * fetchPageAlt return kz.b_2, and changeProfile and changeProfilePassword return a Retrofit Call
 * that sends nothing until it is executed or enqueued.
 */
package network;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.data.model.credits.Cast;
import com.cynotia.data.model.genres.GenresByID;
import com.cynotia.data.model.media.Resume;
import com.cynotia.data.model.networks.Network;
import com.cynotia.data.model.report.Report;
import com.cynotia.data.model.suggestions.Suggest;
import com.cynotia.data.model.upcoming.Upcoming;

import java.util.List;

import app.data.comments.CommentItem;
import app.home.HomeContent;
import app.media.response.PagedResponse;
import accounts.Account;
import app.media.sources.ServerSource;
import app.subtitles.SubtitleItem;
import auth.AuthResponse;
import counts.CountResponse;
import imdb.ImdbDetails;
import jq.h_2;
import model.Credits;
import model.MediaResponse;
import responses.ReviewResponse;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import settings.Settings;
import users.UserSettings;
import watchlist.WatchlistResponse;

/**
 * The app's back end (Retrofit). The signed-in user's token goes in the Authorization header (see
 * ServiceProvider); a "token" query is the settings' API key or token the callers pass. Ids are unique
 * across titles and episodes, so comments, ratings and reports are keyed by id alone.
 */
public interface ApiService {

    // Sign-in
    @FormUrlEncoded
    @POST("api/login")
    h_2<UserAuthInfo> login(@Field("email") String email, @Field("password") String password);

    /**
     * Sends the same fields as login plus the display name, and gets the same UserAuthInfo answer.
     */
    @FormUrlEncoded
    @POST("api/register")
    h_2<UserAuthInfo> register(@Field("email") String email, @Field("password") String password, @Field("name") String name);

    /** Signs in (or registers) the account a sign-in provider (google, facebook) vouched for. */
    @FormUrlEncoded
    @POST("api/login/social")
    h_2<UserAuthInfo> socialLogin(@Field("provider") String provider, @Field("provider_id") String providerId, @Field("token") String token, @Field("email") String email, @Field("name") String name);

    /**
     * Answers with AuthResponse rather than a signed-in user.
     */
    @FormUrlEncoded
    @POST("api/password/forgot")
    h_2<AuthResponse> forgotPassword(@Field("email") String email);

    // Settings and account
    @GET("api/settings")
    h_2<Settings> getSettings(@Query("token") String token);

    /**
     * Despite the path, the answer is parsed as ServerSource. The token query is whatever the
     * caller passes, and the client adds its Authorization header as well.
     */
    @GET("api/user/profile")
    h_2<ServerSource> getProfile(@Query("token") String token);

    /**
     * Only the value is sent, with no setting name alongside it, and the answer is parsed as
     * WatchlistResponse.
     */
    @FormUrlEncoded
    @POST("api/user/settings")
    h_2<WatchlistResponse> updateSetting(@Field("value") String value);

    /**
     * Takes no parameters, so the user is known only from the Authorization header.
     */
    @GET("api/user/settings")
    h_2<UserSettings> getUserSettings();

    /** The signed-in user's account; the id names it for the log only. */
    @GET("api/account")
    h_2<Account> getAccount(@Query("id") String id);

    @GET("api/user")
    h_2<UserAuthInfo> fetchUserInfo();

    /**
     * Makes the same request, parsed into the same type, as fetchUserInfo.
     */
    @GET("api/user")
    h_2<UserAuthInfo> getUser();

    /**
     * Deletes the token's account on the server. The client keeps sending the stored token until
     * the session is cleared.
     */
    @DELETE("api/user")
    h_2<AuthResponse> deleteAccount();

    /**
     * The id is a path segment, and Retrofit rejects a null path value with
     * IllegalArgumentException.
     */
    @GET("api/user/{id}")
    h_2<UserAuthInfo> getUserAuthInfo(@Path("id") String id);

    /**
     * The profiles come back inside UserAuthInfo, the type whose getProfiles list decides, after
     * log-in, between profile selection and the main screen.
     */
    @GET("api/user/profiles")
    h_2<UserAuthInfo> getUserProfiles();

    @GET("api/user/devices")
    h_2<UserAuthInfo> getDevices();

    /**
     * Device ids are ints here, while the profile ids below are strings.
     */
    @DELETE("api/user/devices/{id}")
    h_2<UserAuthInfo> deleteDevice(@Path("id") int deviceId);

    /**
     * Adding, deleting and requesting a profile all answer with UserAuthInfo.
     */
    @FormUrlEncoded
    @POST("api/user/profiles")
    h_2<UserAuthInfo> addProfile(@Field("name") String name);

    @DELETE("api/user/profiles/{id}")
    h_2<UserAuthInfo> deleteProfile(@Path("id") String profileId);

    @GET("api/user/profiles/{id}")
    h_2<UserAuthInfo> requestProfile(@Path("id") String profileId);

    /**
     * Sends a multipart body. The avatar part carries its own file name and content type, while
     * name and user_id are separate parts that the caller wraps in RequestBody.
     */
    @Multipart
    @POST("api/user/avatar")
    h_2<UserAuthInfo> uploadAvatar(@Part MultipartBody.Part avatar, @Part("name") RequestBody name, @Part("user_id") RequestBody userId);

    /**
     * Posts name and email to the update path. changeProfilePassword posts the same fields with a
     * password added.
     */
    @FormUrlEncoded
    @POST("api/user/update")
    Call<UserAuthInfo> changeProfile(@Field("name") String name, @Field("email") String email);

    @FormUrlEncoded
    @POST("api/user/update")
    Call<UserAuthInfo> changeProfilePassword(@Field("name") String name, @Field("email") String email, @Field("password") String password);

    /**
     * Sends no body, so the account to verify is the token's user.
     */
    @POST("api/user/verify")
    h_2<UserAuthInfo> verifyEmail();

    /**
     * Ends the session on the server only. The interceptor keeps adding the stored token until the
     * local session is cleared.
     */
    @POST("api/logout")
    h_2<UserAuthInfo> logoutUser();

    @POST("api/subscription/cancel")
    h_2<UserAuthInfo> endSubscription();

    /**
     * Posts to the same cancel path as endSubscription, with no body.
     */
    @POST("api/subscription/cancel")
    h_2<UserAuthInfo> endStripeSubscription();

    // The subscription's state (active, expired, pending, none), its count of running subscriptions, and the plan a pending payment is for
    @GET("api/subscription/status")
    h_2<subscription.WatchlistResponse> getSubscriptionStatus();

    @GET("api/subscription/count")
    h_2<CountResponse> getSubscriptionCount();

    @GET("api/subscription/pending")
    h_2<com.cynotia.data.model.plans.Plan> getPendingPlan();

    /**
     * Sends the coupon code and the user id as form fields, and parses the answer as UserAuthInfo.
     */
    @FormUrlEncoded
    @POST("api/coupon")
    h_2<UserAuthInfo> applyCoupon(@Field("code") String code, @Field("user_id") String userId);

    // Titles
    @GET("api/media/detail/{id}")
    h_2<Media> getMediaDetails(@Path("id") String id);

    /**
     * Uses the same detail path as getMediaDetails, adding the token query.
     */
    @GET("api/media/detail/{id}")
    h_2<Media> getMovieDetails(@Path("id") String id, @Query("token") String token);

    /**
     * Sends the user id as the user query. Retrofit leaves out a null query value, so a null id
     * sends the request without that query.
     */
    @GET("api/media/detail/{id}")
    h_2<Media> getMovie(@Path("id") String id, @Query("user") Integer userId);

    @GET("api/media/detail/{id}")
    h_2<Media> getSerieById(@Path("id") String id, @Query("token") String token);

    @GET("api/media/detail/{id}")
    h_2<Media> getStreaming(@Path("id") String id, @Query("token") String token);

    @GET("api/media/detail/{id}")
    h_2<Media> getStreamingDetail(@Path("id") String id, @Query("token") String token);

    @GET("api/media/detail/{id}")
    h_2<Media> getFeaturedDetails(@Path("id") String id, @Query("token") String token);

    /**
     * Sends a lang query in place of the token.
     */
    @GET("api/media/detail/{id}")
    h_2<Media> getFeaturedStream(@Path("id") String id, @Query("lang") String language);

    /**
     * Retrofit matches Path values by name, not by position, so getMedia("12", "movie") requests
     * api/media/movie/12.
     */
    @GET("api/media/{type}/{id}")
    h_2<Media> getMedia(@Path("id") String id, @Path("type") String type);

    /**
     * Parses the answer directly as a JSON array of subtitle items.
     */
    @GET("api/subtitles/{id}")
    h_2<List<SubtitleItem>> getSubtitles(@Path("id") String id);

    /**
     * Seasons take an int id here. getSerie, fetchSerie and getServerSources make the same
     * request.
     */
    @GET("api/media/detail/{id}/seasons")
    h_2<ServerSource> getSerie(@Path("id") int id, @Query("token") String token);

    @GET("api/media/detail/{id}/seasons")
    h_2<ServerSource> fetchSerie(@Path("id") int id, @Query("token") String token);

    @GET("api/media/detail/{id}/seasons")
    h_2<ServerSource> getServerSources(@Path("id") int id, @Query("token") String token);

    /**
     * Gets the servers of one episode for the given profile.
     */
    @GET("api/episodes/{id}/servers")
    h_2<ServerSource> fetchSources(@Path("id") int episodeId, @Query("profile") String profileId);

    /** One episode with its servers, under "episodes" (an anime's history entry is played from it). */
    @GET("api/episodes/{id}/show")
    h_2<ServerSource> getEpisodeSources(@Path("id") int episodeId);

    @GET("api/media/detail/{id}/related")
    h_2<ServerSource> getRelated(@Path("id") int id, @Query("token") String token);

    @GET("api/media/detail/{id}/credits")
    h_2<Credits> fetchCredits(@Path("id") int id, @Query("token") String token);

    /**
     * Requests the credits path again, but parses it into ImdbDetails instead of Credits.
     */
    @GET("api/media/detail/{id}/credits")
    h_2<ImdbDetails> getExternalDetails(@Path("id") int id, @Query("token") String token);

    @GET("api/media/detail/{id}/credits")
    h_2<Credits> getCredits(@Path("id") int id, @Query("token") String token);

    /** The titles the cast member plays in, as roles: name is the title, profile_path its poster. */
    @GET("api/casts/{id}/credits")
    h_2<Credits> getCastCredits(@Path("id") int id, @Query("token") String token);

    /**
     * Cast details take a String id, while getCastCredits takes an int.
     */
    @GET("api/casts/{id}")
    h_2<Cast> getCastDetail(@Path("id") String id, @Query("token") String token);

    @GET("api/upcoming/{id}")
    h_2<Upcoming> getUpcomingById(@Path("id") int id, @Query("token") String token);

    /**
     * Returns upcoming titles as ServerSource, while getUpcomingById returns a single Upcoming.
     */
    @GET("api/upcoming")
    h_2<ServerSource> getUpcoming(@Query("token") String token);

    @GET("api/plans")
    h_2<ServerSource> getPlans(@Query("token") String token);

    /**
     * Searches without a token or page, and parses the answer as ServerSource rather than
     * MediaResponse.
     */
    @GET("api/search")
    h_2<ServerSource> getSearchResults(@Query("q") String query);

    @GET("api/search")
    kz.b_2<MediaResponse> search(@Query("q") String query, @Query("token") String token, @Query("page") Integer page);

    /** A page of the profile's My List. */
    @GET("api/profiles/{profile}/favorites")
    kz.b_2<MediaResponse> fetchPage(@Path("profile") String profileId, @Query("page") Integer page);

    /** A page of the profile's watch history. */
    @GET("api/profiles/{profile}/history")
    kz.b_2<MediaResponse> fetchPageAlt(@Path("profile") String profileId, @Query("page") Integer page);

    // Home: all its lists at once, one list by its key, the latest episodes of series or animes, a suggestion
    @GET("api/home")
    h_2<HomeContent> getHome();

    /**
     * Gets one home list, using its key as a path segment.
     */
    @GET("api/home/{list}")
    h_2<ServerSource> getHomeList(@Path("list") String list);

    /**
     * Answers with PagedResponse, not MediaResponse.
     */
    @GET("api/home/episodes/{type}")
    h_2<PagedResponse> getLatestEpisodes(@Path("type") String type);

    /**
     * Posts a suggestion's name and title fields, and answers with Suggest.
     */
    @FormUrlEncoded
    @POST("api/suggest")
    h_2<Suggest> suggest(@Field("name") String name, @Field("title") String title);

    // Genres and networks
    /** Live-TV channels, of one genre when genre is given. */
    @GET("api/streaming")
    h_2<List<Media>> getStreamingByGenre(@Query("genre") Integer genreId);

    /**
     * Gets the genres with the token query, parsed as GenresByID.
     */
    @GET("api/genres")
    h_2<GenresByID> getGenres(@Query("token") String token);

    @GET("api/networks")
    h_2<List<Network>> getNetworks(@Query("token") String token);

    /** A network's titles of one type (movie, serie, anime), a page of Media. */
    @GET("api/networks/{id}/{type}")
    h_2<model.MediaResponse> getNetworkTitles(@Path("id") String networkId, @Path("type") String type, @Query("page") int page);

    @GET("api/genres/{id}/movie")
    h_2<PagedResponse> getGenreContent(@Path("id") int genreId, @Query("token") String token, @Query("page") int page);

    /**
     * Three methods name a genre's movie path literally, and the four-argument getGenreTitles
     * reaches it when type is movie. Java picks the getGenreTitles overload by argument count.
     */
    @GET("api/genres/{id}/movie")
    h_2<PagedResponse> getGenreMovies(@Path("id") Integer genreId, @Query("token") String token, @Query("page") int page);

    /** A collection's titles, a page of Media. */
    @GET("api/collections/{id}")
    h_2<model.MediaResponse> getCollectionTitles(@Path("id") String collectionId, @Query("page") int page);

    /** A genre's movies, a page of Media. */
    @GET("api/genres/{id}/movie")
    h_2<model.MediaResponse> getGenreTitles(@Path("id") Integer genreId, @Query("token") String token, @Query("page") int page);

    /** A genre's titles of one type (movie, serie, anime), a page of Media. */
    @GET("api/genres/{id}/{type}")
    h_2<model.MediaResponse> getGenreTitles(@Path("id") Integer genreId, @Path("type") String type, @Query("token") String token, @Query("page") int page);

    /**
     * Returns a genre's series as PagedResponse. getGenreSeriesTitles requests the same path as
     * MediaResponse.
     */
    @GET("api/genres/{id}/serie")
    h_2<PagedResponse> getGenreSeries(@Path("id") Integer genreId, @Query("token") String token, @Query("page") int page);

    /** A genre's series, a page of Media. */
    @GET("api/genres/{id}/serie")
    h_2<model.MediaResponse> getGenreSeriesTitles(@Path("id") Integer genreId, @Query("token") String token, @Query("page") int page);

    // Comments
    @GET("api/comments/{id}")
    h_2<ServerSource> getComments(@Path("id") int id, @Query("token") String token);

    /**
     * Movie, episode and generic comment lists all request the same path, so the id alone selects
     * whose comments come back.
     */
    @GET("api/comments/{id}")
    h_2<ServerSource> getMovieComments(@Path("id") int id, @Query("token") String token);

    @GET("api/comments/{id}")
    h_2<ServerSource> getEpisodeComments(@Path("id") int id, @Query("token") String token);

    @GET("api/comments/{id}")
    h_2<ServerSource> fetchEpisodeComments(@Path("id") int id, @Query("token") String token);

    /**
     * Four methods post the same comment and id fields to the same path, so they are
     * interchangeable.
     */
    @FormUrlEncoded
    @POST("api/comments")
    h_2<CommentItem> addMovieComment(@Field("comment") String comment, @Field("id") String id);

    @FormUrlEncoded
    @POST("api/comments")
    h_2<CommentItem> addSerieComment(@Field("comment") String comment, @Field("id") String id);

    @FormUrlEncoded
    @POST("api/comments")
    h_2<CommentItem> postComment(@Field("comment") String comment, @Field("id") String id);

    @FormUrlEncoded
    @POST("api/comments")
    h_2<CommentItem> addComment(@Field("comment") String comment, @Field("id") String id);

    // Reports
    @FormUrlEncoded
    @POST("api/reports")
    h_2<Report> sendReport(@Field("token") String token, @Field("id") String id, @Field("message") String message);

    /**
     * Reports carry the token as a form field rather than a query, and all three report methods
     * post the same fields.
     */
    @FormUrlEncoded
    @POST("api/reports")
    h_2<Report> sendEpisodeReport(@Field("token") String token, @Field("id") String id, @Field("message") String message);

    @FormUrlEncoded
    @POST("api/reports")
    h_2<Report> submitReport(@Field("token") String token, @Field("id") String id, @Field("message") String message);

    // Ratings
    @FormUrlEncoded
    @POST("api/rating")
    h_2<ReviewResponse> addRating(@Field("id") String id, @Field("rating") double rating, @Field("type") String type);

    /**
     * Sends the rating as a double with a type field, the same fields addRating posts.
     */
    @FormUrlEncoded
    @POST("api/rating")
    h_2<ReviewResponse> setStreamRatingMedia(@Field("id") String id, @Field("rating") double rating, @Field("type") String type);

    // Payments: recorded once the payment provider has accepted the payment
    @FormUrlEncoded
    @POST("api/payments")
    h_2<UserAuthInfo> addPayment(@Field("transaction_id") String transactionId, @Field("plan_id") String planId, @Field("amount") String amount, @Field("name") String name, @Field("description") String description);

    // Favourites (My List) and history
    @GET("api/favorites")
    h_2<List<Media>> getFavorites(@Query("type") String type);

    /**
     * Gets the status of one title in My List. The next two methods make the same request.
     */
    @GET("api/favorites/{id}")
    h_2<WatchlistResponse> checkFavorite(@Path("id") String id);

    @GET("api/favorites/{id}")
    h_2<WatchlistResponse> getFavoriteStatus(@Path("id") String id);

    @GET("api/favorites/{id}")
    h_2<WatchlistResponse> getWatchlistStatus(@Path("id") String id);

    @POST("api/favorites/{id}")
    h_2<WatchlistResponse> addFavoriteMovie(@Path("id") String id);

    /**
     * The add methods differ only in name: each posts to the title's favourites path with no body.
     */
    @POST("api/favorites/{id}")
    h_2<WatchlistResponse> addFavorite(@Path("id") String id);

    @POST("api/favorites/{id}")
    h_2<WatchlistResponse> addFavoriteAnime(@Path("id") String id);

    @POST("api/favorites/{id}")
    h_2<WatchlistResponse> addToWatchlist(@Path("id") String id);

    @DELETE("api/favorites/{id}")
    h_2<WatchlistResponse> removeFavoriteMovie(@Path("id") String id);

    /**
     * The remove methods likewise all send DELETE to the title's favourites path.
     */
    @DELETE("api/favorites/{id}")
    h_2<WatchlistResponse> deleteFavorite(@Path("id") String id);

    @DELETE("api/favorites/{id}")
    h_2<WatchlistResponse> deleteFavoriteAnime(@Path("id") String id);

    @DELETE("api/favorites/{id}")
    h_2<WatchlistResponse> removeFromWatchlist(@Path("id") String id);

    /**
     * A DELETE without an id empties the whole list.
     */
    @DELETE("api/favorites")
    h_2<WatchlistResponse> clearAll();

    /**
     * Gets the resume point of a title for one profile.
     */
    @GET("api/resume/{id}")
    h_2<Resume> getResume(@Path("id") String id, @Query("profile") String profileId);

    /**
     * Saves position and duration, with the profile, as form fields, while the id stays in the
     * path.
     */
    @FormUrlEncoded
    @POST("api/resume/{id}")
    h_2<Resume> saveResume(@Path("id") String id, @Field("profile") String profileId, @Field("position") long position, @Field("duration") long duration);
}

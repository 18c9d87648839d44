/*
 * Gson model of the home endpoint's single answer. Each field is filled from the JSON key in its
 * SerializedName, so field names can differ from the keys (thisWeek from "thisweek"). A key
 * missing from the answer leaves its field null.
 */
package app.home;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.episode.LatestEpisodes;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The home screen's lists as the back end sends them in one answer. */
public class HomeContent {
    @SerializedName("featured")
    public List<com.cynotia.data.model.featureds.Featured> featured;
    @SerializedName("latest")
    public List<Media> latest;
    @SerializedName("trending")
    public List<Media> trending;
    @SerializedName("thisweek")
    public List<Media> thisWeek;
    /**
     * "new" is a Java keyword, so the field needs a different name.
     */
    @SerializedName("new")
    public List<Media> newTitles;
    @SerializedName("popular")
    public List<Media> popular;
    @SerializedName("animes")
    public List<Media> animes;
    @SerializedName("choosed")
    public List<Media> choosed;
    @SerializedName("recommended")
    public List<Media> recommended;
    @SerializedName("latest_episodes")
    public List<LatestEpisodes> latestEpisodes;
    @SerializedName("collections")
    public List<com.cynotia.data.model.collections.MediaCollection> collections;
}

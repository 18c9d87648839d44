/*
 * Holds one season as Gson fills it from its JSON by reflection. The getters give several names to
 * one id, one number, one name and one episode list, so every spelling reads the same field.
 */
package seasons;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.media.response.Episode;

/** A season of a serie or anime: {"id", "season_number", "name", "episodes"}. */
public class MediaSourceGroup {

    @SerializedName("id")
    private String id;
    @SerializedName("season_number")
    private String seasonNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("episodes")
    private List<Episode> episodes;

    public String getId() { return id; }
    public String getSeasonId() { return id; }
    public String getSourceId() { return id; }
    /**
     * season_number stays a string, and getEpisodesNumber returns it too, not a count of episodes.
     */
    public String getSeasonNumber() { return seasonNumber; }
    public String getNumber() { return seasonNumber; }
    public String getEpisodesNumber() { return seasonNumber; }
    public String getName() { return name; }
    public String getTypeName() { return name; }
    public List<Episode> getEpisodes() { return episodes; }
    public List<Episode> getItems() { return episodes; }
    public List<Episode> getSources() { return episodes; }
}

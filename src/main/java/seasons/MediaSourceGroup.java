package seasons;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.media.response.Episode;

/** A season of a serie or anime: {"id", "season_number", "name", "episodes"}. */
public class MediaSourceGroup {

    @SerializedName("id")
    private Integer id;
    @SerializedName("season_number")
    private String seasonNumber;
    @SerializedName("name")
    private String name;
    @SerializedName("episodes")
    private List<Episode> episodes;

    public Integer getId() { return id; }
    public String getSeasonNumber() { return seasonNumber; }
    public String getName() { return name; }
    public List<Episode> getEpisodes() { return episodes; }
}

/*
 * Holds one latest-episodes row as Gson fills it from JSON: each field takes the value of the key
 * named in its @SerializedName. Keys absent from the JSON leave Integer, String and List fields
 * null and int fields 0. Several getters are second names for one field, so changing a field
 * changes every getter that reads it. Instances can be rebuilt from a Parcel through the CREATOR
 * made by the inherited creator helper.
 */
package com.cynotia.data.model.episode;

import com.cynotia.data.model.JsonParcelable;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.media.links.MediaLink;

/**
 * An episode of the home screen's latest-episodes row, with its serie and its first link: {"id",
 * "episode_id", "name" (the serie's), "episode_name", "season_number", "episode_number",
 * "poster_path", "still_path", "vote_average", "imdb_external_id", "premium", "enable_stream",
 * "link", "link_type", "server", "lang", "embed", "supported_hosts", "hls", "header", "useragent",
 * "videos"}.
 */
public class LatestEpisodes extends JsonParcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("episode_id")
    private Integer episodeId;
    @SerializedName("name")
    private String name;
    @SerializedName("episode_name")
    private String episodeName;
    /**
     * Season number, episode number and vote average arrive as strings, so callers that need
     * numbers must parse them and handle null.
     */
    @SerializedName("season_number")
    private String seasonNumber;
    @SerializedName("episode_number")
    private String episodeNumber;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("still_path")
    private String stillPath;
    @SerializedName("vote_average")
    private String voteAverage;
    @SerializedName("imdb_external_id")
    private String imdbId;
    @SerializedName("premium")
    private Integer premium;
    @SerializedName("enable_stream")
    private int enableStream;
    @SerializedName("link")
    private String link;
    @SerializedName("link_type")
    private int linkType;
    @SerializedName("embed")
    private String embed;
    @SerializedName("supported_hosts")
    private int supportedHosts;
    @SerializedName("hls")
    private int hls;
    @SerializedName("header")
    private String header;
    @SerializedName("useragent")
    private String userAgent;
    @SerializedName("videos")
    private List<MediaLink> videos;

    public Integer getId() { return id; }
    public Integer getEpisodeId() { return episodeId; }
    public String getName() { return name; }
    /**
     * getTitle returns the serie's name, not the episode's; getEpisodeTitle is the one that
     * returns episode_name.
     */
    public String getTitle() { return name; }
    public String getEpisodeName() { return episodeName; }
    public String getEpisodeTitle() { return episodeName; }
    public String getSeasonNumber() { return seasonNumber; }
    public String getEpisodeNumber() { return episodeNumber; }
    public String getPosterPath() { return posterPath; }
    public String getPoster() { return posterPath; }
    public String getStillPath() { return stillPath; }
    public String getVoteAverage() { return voteAverage; }
    public String getImdbId() { return imdbId; }
    /**
     * A missing or null "premium" reads as 0 rather than null; for example {"premium": null} gives
     * 0 and {"premium": 1} gives 1.
     */
    public Integer getPremium() { return premium == null ? 0 : premium; }
    public int getEnableStream() { return enableStream; }
    public String getLink() { return link; }
    public int getLinkType() { return linkType; }
    public String getEmbed() { return embed; }
    /**
     * getKind is a second name for the embed string, and getReferer below reads the same header
     * field as getHeader.
     */
    public String getKind() { return embed; }
    public int getSupportedHosts() { return supportedHosts; }
    public int getHls() { return hls; }
    public String getHeader() { return header; }
    public String getReferer() { return header; }
    public String getUserAgent() { return userAgent; }
    public List<MediaLink> getVideos() { return videos; }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so it must stay public,
     * static and named exactly so.
     */
    public static final Creator<LatestEpisodes> CREATOR = creator(LatestEpisodes.class);
}

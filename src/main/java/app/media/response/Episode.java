/*
 * Gson model in which each field maps one JSON key; @Expose takes effect only when the Gson
 * instance is built to exclude fields without it. Several getters return the same field under
 * other names: the video list under four names, and the recap fields as start and end markers. The
 * vote count and vote average arrive as strings and are converted only when requested.
 */
package app.media.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import subtitles.SubtitleTrack;

import java.util.List;

/**
 * An episode as returned by the API, with its stream and download links.
 *
 * <p>{@code stillPath} and {@code voteAverage} have setters so callers can fill them in.</p>
 */
public final class Episode {
	@Expose
	@SerializedName("episodes")
	private List<Episode> episodes;
	
	@Expose
	@SerializedName ("data")
	private List<Episode> data;
	
	/**
	 * These int flags are primitive, so each one reads 0 when its key is missing from the JSON.
	 */
	@Expose
	@SerializedName ("enable_ads_unlock")
	private int enableAdsUnlock;
	
	@Expose
	@SerializedName ("enable_stream")
	private int enableStream;
	
	@Expose
	@SerializedName ("enable_media_download")
	private int enableMediaDownload;
	
	@Expose
	@SerializedName ("anime_season_id")
	private String animeSeasonId;
	
	@Expose
	@SerializedName ("id")
	private Integer id;
	
	@Expose
	@SerializedName ("tmdb_id")
	private Integer tmdbId;
	
	@Expose
	@SerializedName ("season_id")
	private String seasonId;
	
	@Expose
	@SerializedName ("episode_number")
	private String episodeNumber;
	
	@Expose
	@SerializedName ("name")
	private String name;
	
	@Expose
	@SerializedName ("overview")
	private String overview;
	
	@Expose
	@SerializedName ("still_path")
	private String stillPath;
	
	@Expose
	@SerializedName ("vote_average")
	private String voteAverage;
	
	@Expose
	@SerializedName ("vote_count")
	private String voteCount;
	
	@Expose
	@SerializedName ("views")
	private String views;
	
	@Expose
	@SerializedName ("air_date")
	private String airDate;
	
	@Expose
	@SerializedName ("created_at")
	private String createdAt;
	
	@Expose
	@SerializedName ("updated_at")
	private String updatedAt;
	
	@SerializedName("skiprecap_start_in")
	@Expose
	private Integer skipRecapStartIn;
	
	@SerializedName("hasrecap")
	@Expose
	private Integer hasRecap;
	
	@Expose
	@SerializedName ("free")
	private int free;
	
	@Expose
	@SerializedName ("hls")
	private int hls;
	
	@Expose
	@SerializedName ("link")
	private String link;
	
	@Expose
	@SerializedName("videos")

	private List<StreamLink> videos;
	
	@Expose
	@SerializedName("downloads")

	private List<StreamLink> downloads;

	/**
	 * The JSON key is matched exactly as written here; changing it stops the subtitle list from
	 * being filled.
	 */
	@Expose
	@SerializedName("substitles")

	private List<SubtitleTrack> subtitles;
	
	public Integer getHasRecap() {
		return hasRecap;
	}
	
	public Integer getSkipRecapStartIn() {
		return skipRecapStartIn;
	}

	public List<StreamLink> getDownloads() { return this.downloads; }

	public List<StreamLink> getVideos() {
		return this.videos;
	}
	public List<StreamLink> getStreamLinks() { return this.videos; }
	public List<StreamLink> getLinks() { return this.videos; }
	public List<StreamLink> getSources() { return this.videos; }
	/**
	 * The start marker is the recap start value, and the end marker returns the hasrecap value;
	 * both are boxed and are null when their key is absent.
	 */
	public Integer getStartMarker() { return this.skipRecapStartIn; }
	public Integer getEndMarker() { return this.hasRecap; }
	/**
	 * Integer.valueOf turns "120" into 120 and throws NumberFormatException for text that is not a
	 * whole number.
	 */
	public Integer getVoteCount() { return this.voteCount == null ? null : Integer.valueOf(this.voteCount); }
	/**
	 * The string is parsed as a float and rounded half up: "7.5" gives 8, "7.4" gives 7, and
	 * non-numeric text throws NumberFormatException.
	 */
	public Integer getVoteAverageInt() { return this.voteAverage == null ? null : Math.round(Float.parseFloat(this.voteAverage)); }

	public List<Episode> getData() { return this.data; }

	public String getLink() { return this.link; }

	public String getOverview() {
		return this.overview;
	}
	
	public String getName() {
		return this.name;
	}
	
	public String getAnimeSeasonId() {
		return animeSeasonId;
	}
	
	public int getStream() {return enableStream; }
	
	public int getHls() { return this.hls; }
	
	public int getMediaDownload() {
		return enableMediaDownload;
	}
	
	public int getAdsUnlock() {
		return enableAdsUnlock;
	}
	
	public String getEpisodeNumber() {
		return this.episodeNumber;
	}
	
	public String getSeasonId() { return this.seasonId; }
	
	public String getStillPath() {
		return stillPath;
	}
	
	public void setStillPath(String stillPath) {
		this.stillPath = stillPath;
	}
	
	public Integer getId() {
		return this.id;
	}

	public Integer getTmdbId() {
		return this.tmdbId;
	}
	
	public String getVoteAverage() {
		return voteAverage;
	}
	
	public void setVoteAverage(String voteAverage) {
		this.voteAverage = voteAverage;
	}
}

/*
 * Gson model of one source, holding its server, link, HTTP header and user agent, DRM settings and
 * subtitle list. The int flags such as hls, embed, drm and external are primitive, so a missing
 * key reads as 0.
 */
package app.media.response;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import subtitles.SubtitleTrack;

import java.util.List;

/**
 * A single stream or download source of an episode.
 *
 * <p>{@link #toString()} returns {@link #server}, so list adapters show the server name.</p>
 */
public final class StreamLink extends BaseObservable {
	@Expose
	@SerializedName("id")
	private Integer id;

	@Expose
	@SerializedName("episode_id")
	private String episodeId;

	@Expose
	@SerializedName("name")
	private String name;

	@Expose
	@SerializedName("overview")
	private String overview;

	@Expose
	@SerializedName("poster_path")
	private String posterPath;

	@Expose
	@SerializedName("backdrop_path")
	private String backdropPath;

	@Expose
	@SerializedName("embed")
	private int embed;

	@Expose
	@SerializedName("drm")
	private int drm;

	@Expose
	@SerializedName("drmuuid")
	private String drmuuid;

	@Expose
	@SerializedName("drmlicenceuri")
	private String drmlicenceuri;

	@Expose
	@SerializedName("server")
	private String server;

	@Expose
	@SerializedName("header")
	private String header;

	/**
	 * The subtitle tracks arrive under the episode_stream key and are returned by both
	 * getEpisodeStream and getSubtitles.
	 */
	@Expose
	@SerializedName("episode_stream")
	private List<SubtitleTrack> episodeStream;

	@Expose
	@SerializedName("supported_hosts")
	private int supportedHosts;

	@Expose
	@SerializedName("useragent")
	private String useragent;

	@Expose
	@SerializedName("link")
	private String link;

	@Expose
	@SerializedName("youtubelink")
	private int youtubelink;

	@Expose
	@SerializedName("external")
	private int external;

	@Expose
	@SerializedName("lang")
	private String lang;

	@Expose
	@SerializedName("hd")
	private String hd;

	@Expose
	@SerializedName("status")
	private String status;

	@Expose
	@SerializedName("created_at")
	private String createdAt;

	@Expose
	@SerializedName("updated_at")
	private String updatedAt;

	@Expose
	@SerializedName("hls")
	private int hls;

	public int getDrm() {
		return drm;
	}

	public String getEpisodeId() {
		return episodeId;
	}

	public String getLink() {
		return link;
	}

	public int getExternal() {
		return external;
	}

	public int getHls() {
		return hls;
	}

	public String getHeader() {
		return header;
	}

	public String getServer() {
		return server;
	}

	public String getUseragent() {
		return useragent;
	}
	/**
	 * Returns the same field as getUseragent; both spellings can be used.
	 */
	public String getUserAgent() { return useragent; }

	public String getLang() {
		return lang;
	}

	public int getEmbed() {
		return embed;
	}

	public int getSupportedHosts() {
		return supportedHosts;
	}

	public String getDrmlicenceuri() {
		return drmlicenceuri;
	}

	public String getDrmuuid() {
		return drmuuid;
	}
	public String getDrmUuid() { return drmuuid; }
	public String getDrmLicenceUri() { return drmlicenceuri; }
	/**
	 * getDrmlicenceuri, getDrmLicenceUri and getDrmLicenseUri all read the same field.
	 */
	public String getDrmLicenseUri() { return drmlicenceuri; }

	public List<SubtitleTrack> getEpisodeStream() {
		return episodeStream;
	}
	public List<SubtitleTrack> getSubtitles() { return episodeStream; }

	@NonNull
	@Override
	public final String toString() {
		return this.server;
	}
}

/*
 * Gson model of a title from the back end: fields are filled from the JSON keys in
 * @SerializedName, and many alias getters read the same field. Parcelling goes through Gson as
 * well: writeToParcel writes the whole object as one JSON string and CREATOR parses it back, so
 * every field, lists included, crosses an intent as long as each list element type is
 * Gson-convertible. Because the type is fixed to Media both ways, a subclass such as Series or
 * Stream comes back out of a parcel as a plain Media.
 */
package com.cynotia.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.cynotia.data.model.certifications.Certification;
import com.cynotia.data.model.credits.Cast;
import com.cynotia.data.model.genres.Genre;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.media.links.MediaLink;
import seasons.MediaSourceGroup;
import subtitles.SubtitleTrack;

/**
 * A movie, serie, anime or live stream as the back end sends it, and the base of the stored
 * entities. Where the code names one value in several spellings, each getter returns that value.
 * It travels in intents as its JSON.
 */
public class Media implements Parcelable {

    @NonNull
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("tmdb_id")
    private String tmdbId;
    @Expose
    @SerializedName("imdb_external_id")
    private String imdbExternalId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("original_name")
    private String originalName;
    @Expose
    @SerializedName("slug")
    private String slug;
    /** "movie", "serie", "anime" or "streaming". */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("overview")
    private String overview;
    @Expose
    @SerializedName("subtitle")
    private String subtitle;
    @Expose
    @SerializedName("poster_path")
    private String posterPath;
    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;
    @Expose
    @SerializedName("preview_path")
    private String previewPath;
    @Expose
    @SerializedName("trailer_url")
    private String trailerUrl;
    @Expose
    @SerializedName("youtube_trailer")
    private String youtubeTrailer;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("link_type")
    private String linkType;
    @Expose
    @SerializedName("release_date")
    private String releaseDate;
    @Expose
    @SerializedName("views")
    private String views;
    @Expose
    @SerializedName("vote_average")
    private float voteAverage;
    /** The app's users' own rating. */
    @Expose
    @SerializedName("rating")
    private float rating;
    /**
     * An int flag from the back end; getAccessLevel returns the same number.
     */
    @Expose
    @SerializedName("premium")
    private int premium;
    @Expose
    @SerializedName("featured")
    private int featured;
    /**
     * Mapped from the JSON key "new", which is a Java keyword and so cannot be the field's name.
     */
    @Expose
    @SerializedName("new")
    private int isNew;
    @Expose
    @SerializedName("status")
    private int status;
    /**
     * getAdUnlock, getEnableAdsUnlock and unlockState all return this one value.
     */
    @Expose
    @SerializedName("enable_ads_unlock")
    private int adUnlock;
    @Expose
    @SerializedName("enable_stream")
    private int enableStream;
    @Expose
    @SerializedName("genres")
    private List<Genre> genres;
    @Expose
    @SerializedName("cast")
    private List<Cast> cast;
    @Expose
    @SerializedName("certifications")
    private List<Certification> certifications;
    @Expose
    @SerializedName("seasons")
    private List<MediaSourceGroup> seasons;
    @Expose
    @SerializedName("videos")
    private List<MediaLink> videos;
    @Expose
    @SerializedName("downloads")
    private List<MediaLink> downloads;
    /**
     * The "enable_media_download" flag, read through downloadable().
     */
    @Expose
    @SerializedName("enable_media_download")
    private int downloadable;
    @Expose
    @SerializedName("alternate_videos")
    private List<MediaLink> alternateVideos;
    /**
     * The key is spelled "substitles" exactly as here; changing the string would stop Gson from
     * filling this list from the back end's JSON.
     */
    @Expose
    @SerializedName("substitles")
    private List<SubtitleTrack> subtitles;
    /**
     * Set with setLocalPath; as a plain field it is part of the JSON written by writeToParcel, so
     * it survives an intent.
     */
    @Expose
    @SerializedName("local_path")
    private String localPath;

    /**
     * Gson can build instances with this no-argument constructor; fields stay null or zero until
     * the JSON or the setters fill them.
     */
    public Media() {
    }

    @NonNull
    public String getId() { return id; }
    public void setId(@NonNull String id) { this.id = id; }
    public String getTmdbId() { return tmdbId; }
    public void setTmdbId(@NonNull String tmdbId) { this.tmdbId = tmdbId; }
    public String getImdbExternalId() { return imdbExternalId; }
    public String getImdbId() { return imdbExternalId; }
    public String getExternalId() { return imdbExternalId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    /**
     * Prefers name and falls back to title, so a serie with only a name and a movie with only a
     * title both get a label; null when both are missing.
     */
    public String getDisplayName() { return name != null ? name : title; }
    public String getOriginalName() { return originalName; }
    public String getSlug() { return slug; }
    public String getType() { return type; }
    /**
     * getMediaType, getSourceType and getCategory all return the same type string.
     */
    public String getMediaType() { return getType(); }
    public String getSourceType() { return getType(); }
    public String getCategory() { return getType(); }
    public void setType(String type) { this.type = type; }
    public String getOverview() { return overview; }
    public String getDescription() { return overview; }
    public String getSubtitle() { return subtitle; }
    public String getPosterPath() { return posterPath; }
    public String getPosterImage() { return getPosterPath(); }
    public String getCover() { return getPosterPath(); }
    public String getPoster() { return getPosterPath(); }
    public void setPosterPath(String posterPath) { this.posterPath = posterPath; }
    public String getBackdropPath() { return backdropPath; }
    public String getBackdropImage() { return getBackdropPath(); }
    public String getBackdrop() { return getBackdropPath(); }
    /**
     * getImage returns the backdrop, not the poster.
     */
    public String getImage() { return getBackdropPath(); }
    public void setBackdropPath(String backdropPath) { this.backdropPath = backdropPath; }
    public String getPreviewPath() { return previewPath; }
    public String getTrailerUrl() { return trailerUrl; }
    public String getTrailer() { return trailerUrl; }
    public String getYoutubeTrailer() { return youtubeTrailer; }
    /** The trailer as the trailer player shows it: the title's name and backdrop, and its YouTube link where the back end gives one. */
    public String getTrailerTitle() { return title != null ? title : name; }
    public String getTrailerBackdrop() { return getBackdropPath(); }
    /**
     * The trailer source is the YouTube field, not trailerUrl.
     */
    public String getTrailerSource() { return youtubeTrailer; }
    public String getLink() { return link; }
    public String getUrl() { return link; }
    public String getLinkType() { return linkType; }
    public String getReleaseDate() { return releaseDate; }
    public String getViews() { return views; }
    public float getVoteAverage() { return voteAverage; }
    /**
     * Math.round on a float gives an int, boxed here: 7.5f gives 8 and 7.49f gives 7, so the
     * result is never null.
     */
    public Integer getVote() { return Math.round(voteAverage); }
    public float getRating() { return rating; }
    public float getUserRating() { return rating; }
    public int getPremium() { return premium; }
    public void setPremium(int premium) { this.premium = premium; }
    public int getAccessLevel() { return premium; }
    public int getFeatured() { return featured; }
    /**
     * Boxes the same int as getFeatured, so it is never null; a missing key reads as 0.
     */
    public Integer getIsFeatured() { return featured; }
    public int getIsNew() { return isNew; }
    public int getStatus() { return status; }
    public int getAdUnlock() { return adUnlock; }
    public int getEnableAdsUnlock() { return adUnlock; }
    public int unlockState() { return adUnlock; }
    public int getEnableStream() { return enableStream; }
    public int getStreamFlag() { return enableStream; }
    public int getStream() { return enableStream; }
    public List<Genre> getGenres() { return genres; }
    public List<Cast> getCast() { return cast; }
    public List<Cast> getCasts() { return cast; }
    public List<Certification> getCertifications() { return certifications; }
    public List<MediaSourceGroup> getSeasons() { return seasons; }
    public List<MediaSourceGroup> getSourceGroups() { return seasons; }
    public List<MediaSourceGroup> getGroups() { return seasons; }
    public List<MediaLink> getVideos() { return videos; }
    /**
     * getLinks, getMediaLinks, getVideoLinks, getEpisodes and streamLinks all return this same
     * videos list, which is null when the JSON had no "videos" key.
     */
    public List<MediaLink> getLinks() { return videos; }
    public List<MediaLink> getMediaLinks() { return videos; }
    public List<MediaLink> getVideoLinks() { return videos; }
    public List<MediaLink> getEpisodes() { return videos; }
    public List<MediaLink> streamLinks() { return videos; }
    /**
     * Download links come from the separate "downloads" key, not from videos.
     */
    public List<MediaLink> downloadLinks() { return downloads; }
    public int downloadable() { return downloadable; }
    public List<SubtitleTrack> getSubtitles() { return subtitles; }
    public List<MediaLink> getAlternateVideos() { return alternateVideos; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passing Media.class fixes the type Gson writes, so only Media's fields go into the
        // string, whatever the runtime subclass.
        dest.writeString(new Gson().toJson(this, Media.class));
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            // Reads the one JSON string writeToParcel wrote; each read uses a new Gson and always
            // yields a plain Media.
            return new Gson().fromJson(in.readString(), Media.class);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}

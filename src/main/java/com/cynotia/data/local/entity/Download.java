/*
 * Media subclass describing one downloaded title or episode. The constructor fixes id, tmdbId,
 * backdrop path, title and the final localPath. Everything else lives in public fields that
 * callers assign directly or through the few plain setters at the end, from download state
 * (status, progress, size, downloadId, url) to series and episode details and source options.
 * Title, tmdbId, backdrop path and id can change through overriding setters, while setLocalPath
 * and setType throw a NullPointerException.
 */
package com.cynotia.data.local.entity;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Download extends Media{

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;
    @Expose
    @SerializedName("tmdb_id")
    private String tmdbId;
    public String filePath;
    @SerializedName("id")
    @NonNull
    @Expose
    private String id;
    @Expose
    public String type;
    @Override
    public String getType() {
        return type;
    }
    // Not supported for this entity
    @Override
    public void setLocalPath(String localPath) {
        // localPath is final and assigned only in the constructor, so this override has no way to
        // store a new value; throwing null surfaces as a NullPointerException.
        throw null;
    }
    // Not supported for this entity
    @Override
    public void setType(String type) {
        // type can still be written through the public field itself, which getType reads.
        throw null;
    }
    @Expose
    public String language;
    @Expose
    public String quality;
    @Expose
    public String status;
    @Expose
    public String progress;
    @Expose
    public String size;
    @Expose
    public int episodeNumber;

    @Expose
    public String fileName;
    @Expose
    public String downloadId;
    @Expose
    public String url;

    @Expose
    public String overview;
    @Expose
    public String year;

    @Expose
    public String genre;

    @Expose
    public String runtime;

    @Expose
    public String rating;
    @Expose
    public String category;
    @Expose
    public final String localPath;

    /**
     * Only these five fields are set here; every public field stays null or zero until assigned,
     * so type, status and episode data must be written after construction.
     */
    public Download(@NonNull String id, String tmdbId, String backdropPath, String title, String localPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.backdropPath = backdropPath;
        this.title = title;
        this.localPath = localPath;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }
    @Override
    public void setTmdbId(@NonNull String tmdbId) {
        this.tmdbId = tmdbId;
    }
    @Override
    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    @Override
    public String getLocalPath() {
        return this.localPath;
    }
    @NonNull
    @Override
    public String getId() {
        return id;
    }
    @Override
    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Override
    public String getBackdropPath() {
        return backdropPath;
    }

    @Override
    public String getTitle() {
        return title;
    }


    @Override
    public String getTmdbId() {
        return tmdbId;
    }

    @Expose
    public String seriesTitle;
    @Expose
    public String seriesName;
    @Expose
    public String seriesTmdbId;
    @Expose
    public String seasonNumber;
    @Expose
    public String episodeId;
    @Expose
    public String episodeName;
    @Expose
    public String currentEpisodeId;
    @Expose
    public int position;
    @Expose
    public String sourceName;
    @Expose
    public String sourceTag;
    @Expose
    public int downloadMode;
    @Expose
    public int hls;
    /**
     * hasRecap and skipRecapStartIn are boxed Integers, so they can be null to mean unset, unlike
     * the int fields, which default to 0.
     */
    @Expose
    public Integer hasRecap;
    @Expose
    public Integer skipRecapStartIn;

    public void setOverview(String overview) { this.overview = overview; }
    public void setSourceTag(String sourceTag) { this.sourceTag = sourceTag; }
    public void setDownloadMode(int downloadMode) { this.downloadMode = downloadMode; }
    public void setHls(int hls) { this.hls = hls; }
    public void setHasRecap(Integer hasRecap) { this.hasRecap = hasRecap; }
    public void setSkipRecapStartIn(Integer skipRecapStartIn) { this.skipRecapStartIn = skipRecapStartIn; }
}

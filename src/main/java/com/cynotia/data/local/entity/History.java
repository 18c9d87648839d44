/*
 * Media subclass for a watch-history record, tied to a profile through userMainId. The constructor
 * sets id, tmdbId, poster, backdrop, title and the final localPath. id and localPath cannot change
 * afterwards because their setters throw, while title, tmdbId, backdrop and poster have working
 * setters. Download progress, episode, season and descriptive details sit in public fields that
 * are written directly.
 */
package com.cynotia.data.local.entity;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class History extends Media{

    @Expose
    @SerializedName("title")
    private String title;
    @NonNull
    @Expose
    @SerializedName("tmdb_id")
    private String tmdbId;
    @Expose
    @SerializedName("poster_path")
    private String posterPath;
    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;
    /**
     * Final and assigned only in the constructor, which is why setLocalPath below cannot update
     * it.
     */
    @Expose
    public final String localPath;
    /**
     * An int, so a record whose owner was never set reads as 0 rather than null.
     */
    @Expose
    @SerializedName("userMainId")
    private int userMainId;
    @Override
    public String getLocalPath() {
        return this.localPath;
    }

    // Not supported for this entity
    @Override
    public void setLocalPath(String localPath) {
        throw null;
    }

    // Not supported for this entity
    @Override
    public void setType(String type) {
        // type is written through the public field instead; this override throws a
        // NullPointerException.
        throw null;
    }
    // Not supported for this entity
    @Override
    public void setId(@NonNull String id) {
        throw null;
    }
    public int getUserMainId() {
        return userMainId;
    }

    public void setUserMainId(int userMainId) {
        this.userMainId = userMainId;
    }
    @NonNull
    @SerializedName("id")
    @Expose
    private String id;
    @Expose
    public String fileName;
    @Expose
    public String type;
    @Override
    public String getType() {
        return type;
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
    public int season;
    @Expose
    public String downloadId;
    @Expose
    public String url;
    @Expose
    public String subtitle;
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


    /**
     * The originalPath argument is stored as backdropPath and poster_path as posterPath, so
     * callers pass the backdrop fifth, as in (id, tmdbId, poster, title, backdrop, local).
     */
    public History(@NonNull String id, @NonNull String tmdbId , String poster_path , String title , String originalPath , String localPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = poster_path;
        this.backdropPath = originalPath;
        this.localPath = localPath;
        this.title = title;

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
    public String getPosterPath() {
        return posterPath;
    }

    @Override
    @NonNull
    public String getId() {
        return id;
    }

    @Override
    public String getBackdropPath() {
        return backdropPath;
    }
    @Override
    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }
 @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getTmdbId() {
        return tmdbId;
    }

}

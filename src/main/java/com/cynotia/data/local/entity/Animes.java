/*
 * Read-only Media subclass for an anime entry: the constructor fills id, tmdbId, poster path and
 * name, the overriding getters return them, and each overriding setter throws instead of writing,
 * so the values never change after construction.
 */
package com.cynotia.data.local.entity;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class Animes extends Media{

    @NonNull
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("tmdb_id")
    private String tmdbId;
    @Expose
    @SerializedName("poster_path")
    private String posterPath;
    @Expose
    @SerializedName("name")
    private String name;

    public Animes(@NonNull String id, @NotNull String tmdbId , String posterPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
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
    public String getName() {
        return name;
    }

    @Override
    @NonNull
    public String getTmdbId() {
        return tmdbId;
    }

    // The setters below are not supported for this entity
    @Override
    public void setTmdbId(@NonNull String tmdbId) {
        // throw null raises a NullPointerException, so code that handles a Media generically and
        // calls a setter on an Animes fails at that call rather than silently ignoring it.
        throw null;
    }

    @Override
    public void setId(@NonNull String id) {
        throw null;
    }

    @Override
    public void setName(String name) {
        throw null;
    }

    @Override
    public void setPosterPath(String posterPath) {
        throw null;
    }

}

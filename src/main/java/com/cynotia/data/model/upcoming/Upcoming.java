/*
 * Upcoming title that Gson fills from the annotated keys and that can be parcelled through
 * CREATOR.
 */
package com.cynotia.data.model.upcoming;

import com.cynotia.data.model.JsonParcelable;
import com.google.gson.annotations.SerializedName;

/**
 * An upcoming title: {"id", "title", "poster_path", "backdrop_path", "trailer_url", "runtime",
 * "release_date"}.
 */
public class Upcoming extends JsonParcelable {

    /**
     * id is public, so code can read or write it directly as well as through getId; both see the
     * same value.
     */
    @SerializedName("id")
    public Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("poster_path")
    private String posterUrl;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("trailer_url")
    private String trailerUrl;
    /**
     * runtime and release_date are kept as raw strings, with no parsing or format check here.
     */
    @SerializedName("runtime")
    private String runtime;
    @SerializedName("release_date")
    private String airDate;

    public Integer getId() { return id; }
    public String getTitle() { return title; }
    public String getPosterUrl() { return posterUrl; }
    public String getBackdropPath() { return backdropPath; }
    public String getTrailerUrl() { return trailerUrl; }
    public String getRuntime() { return runtime; }
    public String getAirDate() { return airDate; }

    public static final Creator<Upcoming> CREATOR = creator(Upcoming.class);
}

/*
 * Carousel entry filled by Gson from the keys named on each field; it carries three separate ids,
 * and getId and id() are two names for the same one.
 */
package com.cynotia.data.model.featureds;

import com.google.gson.annotations.SerializedName;

/** A featured carousel item: {"id", "featured_id", "media_id", "title", "poster_path", "type"}. */
public class Featured {

    @SerializedName("id")
    private Integer id;
    @SerializedName("featured_id")
    private Integer featuredId;
    @SerializedName("media_id")
    private Integer mediaId;
    @SerializedName("title")
    private String title;
    @SerializedName("poster_path")
    private String posterPath;
    /**
     * type is a free string, not an enum, so callers compare its text.
     */
    @SerializedName("type")
    private String type;

    public Integer getId() { return id; }
    public Integer id() { return id; }
    public Integer getFeaturedId() { return featuredId; }
    public Integer getMediaId() { return mediaId; }
    public String getTitle() { return title; }
    public String getPosterPath() { return posterPath; }
    public String getType() { return type; }
}

/*
 * Genre record read by Gson; fields stay null when their keys are missing from the JSON.
 */
package com.cynotia.data.model.genres;

import com.google.gson.annotations.SerializedName;

/** A genre: {"id", "name"}. */
public class Genre {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    public Integer getId() { return id; }
    public String getName() { return name; }
}

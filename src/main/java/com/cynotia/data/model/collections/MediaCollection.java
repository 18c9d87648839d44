/*
 * Gson model of a named collection; id is a boxed Integer, so a missing "id" key leaves it null
 * rather than 0.
 */
package com.cynotia.data.model.collections;

import com.google.gson.annotations.SerializedName;

/** A collection of titles: {"id", "name"}. */
public class MediaCollection {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;

    public Integer getId() { return id; }
    public String getName() { return name; }
}

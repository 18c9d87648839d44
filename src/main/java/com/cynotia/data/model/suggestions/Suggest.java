/*
 * Search suggestion holding an id and a title, both read by Gson and null when their keys are
 * absent.
 */
package com.cynotia.data.model.suggestions;

import com.google.gson.annotations.SerializedName;

/** A search suggestion: {"id", "title"}. */
public class Suggest {

    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;

    public Integer getId() { return id; }
    public String getTitle() { return title; }
}

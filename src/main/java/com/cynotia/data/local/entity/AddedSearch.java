/*
 * Media subclass that holds one added search result as an id, a title and a backdrop path, which
 * Gson reads and writes under the keys id, title and backdrop_path. With no constructor declared,
 * the fields stay null until the overriding setters or Gson fill them, and the overriding getters
 * return them directly.
 */
package com.cynotia.data.local.entity;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddedSearch extends Media {
    @NonNull
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
   private String title;
    @Expose
    @SerializedName("backdrop_path")
    private String backdropPath;


    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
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

}

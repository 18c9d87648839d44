package com.cynotia.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * An upcoming title: {"id", "title", "poster_path", "backdrop_path", "trailer_url", "runtime",
 * "release_date"}.
 */
public class Upcoming implements Parcelable {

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

    @Override
    public int describeContents() {
        return 0;
    }

    /** It travels in intents as its JSON. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public Upcoming createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Upcoming.class);
        }

        @Override
        public Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };
}

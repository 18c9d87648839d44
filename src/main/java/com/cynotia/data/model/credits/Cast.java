package com.cynotia.data.model.credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * A cast member: {"id", "cast_id", "name", "character", "profile_path", "biography", "birthday",
 * "gender" (1 female, 2 male), "views"}.
 */
public class Cast implements Parcelable {

    @SerializedName("id")
    public Integer id;
    @SerializedName("cast_id")
    private Integer castId;
    @SerializedName("name")
    private String name;
    @SerializedName("character")
    private String character;
    @SerializedName("profile_path")
    private String profilePath;
    @SerializedName("biography")
    private String biography;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("gender")
    private int gender;
    @SerializedName("views")
    private int viewCount;

    public Integer getId() { return id; }
    public Integer getCastId() { return castId; }
    public String getName() { return name; }
    public String getCharacter() { return character; }
    public String getProfilePath() { return profilePath; }
    public String getBiography() { return biography; }
    public String getBirthday() { return birthday; }
    public int getGender() { return gender; }
    public int getViewCount() { return viewCount; }

    @Override
    public int describeContents() {
        return 0;
    }

    /** It travels in intents as its JSON. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Cast> CREATOR = new Creator<Cast>() {
        @Override
        public Cast createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Cast.class);
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };
}

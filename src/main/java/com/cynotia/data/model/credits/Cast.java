/*
 * Gson model of a cast member that travels through intents as JSON, rebuilt by the JsonParcelable
 * creator from the single string writeToParcel writes.
 */
package com.cynotia.data.model.credits;

import com.cynotia.data.model.JsonParcelable;
import com.google.gson.annotations.SerializedName;

/**
 * A cast member: {"id", "cast_id", "name", "character", "profile_path", "biography", "birthday",
 * "gender" (1 female, 2 male), "views"}.
 */
public class Cast extends JsonParcelable {

    /**
     * Boxed and public, so it can be null; castId is a separate number read from "cast_id".
     */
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
    /**
     * A plain int, so a missing gender key reads as 0, which is neither 1 nor 2.
     */
    @SerializedName("gender")
    private int gender;
    /**
     * Filled from the JSON key "views" and read through getViewCount; 0 when absent.
     */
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

    public static final Creator<Cast> CREATOR = creator(Cast.class);
}

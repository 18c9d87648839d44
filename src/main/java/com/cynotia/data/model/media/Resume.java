package com.cynotia.data.model.media;

import com.google.gson.annotations.SerializedName;

/**
 * Where a user stopped watching one item: {"tmdb" (the movie's or episode's id), "resume_position",
 * "movie_duration" (both in milliseconds), "user_id", "profile_id", "device_id"}.
 */
public class Resume {

    @SerializedName("tmdb")
    private String tmdb;
    @SerializedName("resume_position")
    private Integer resumePosition;
    @SerializedName("movie_duration")
    private Integer movieDuration;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("profile_id")
    private String profileId;
    @SerializedName("device_id")
    private String deviceId;

    public String getTmdb() { return tmdb; }
    public String getMediaId() { return tmdb; }
    public String getEpisodeId() { return tmdb; }
    public Integer getResumePosition() { return resumePosition; }
    public Integer getPosition() { return resumePosition; }
    public Integer getProgress() { return resumePosition; }
    public Integer getMovieDuration() { return movieDuration; }
    public Integer getTotal() { return movieDuration; }
    public Integer getDuration() { return movieDuration; }
    public Resume() {
    }

    /** A position kept on the device: id, position and duration in milliseconds, account, profile. */
    public Resume(String tmdb, Integer resumePosition, Integer movieDuration, Integer userId, String profileId) {
        this.tmdb = tmdb;
        this.resumePosition = resumePosition;
        this.movieDuration = movieDuration;
        this.userId = userId;
        this.profileId = profileId;
    }

    public Integer getUserId() { return userId; }
    public String getProfileId() { return profileId; }
    public String getProfile() { return profileId; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
}

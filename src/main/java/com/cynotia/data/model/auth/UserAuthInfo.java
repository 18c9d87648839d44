/*
 * Signed-in user model filled by Gson and passed through intents as its JSON by the creator from
 * JsonParcelable. id and token are public fields besides their getters. The list getters hand back
 * an empty list instead of null, and getProfileImage gives an empty string when there is no
 * avatar, so callers can loop or load an image without checking for null.
 */
package com.cynotia.data.model.auth;

import com.cynotia.data.model.JsonParcelable;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import profiles.UserProfile;

/**
 * The signed-in user as the back end sends it (JSON keys: id, name, username, email, avatar,
 * role, type, status, verified, premium, plan_name, expired_in, providers, profiles, devices, token).
 * token is null when no one is signed in.
 */
public class UserAuthInfo extends JsonParcelable {

    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("username")
    private String username;
    @SerializedName("email")
    private String email;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("role")
    private String role;
    /** How the subscription was paid: "paypal" or "stripe". */
    @SerializedName("type")
    private String type;
    /**
     * Kept as int, so a missing key reads as 0; getStatus boxes it to an Integer that is never
     * null.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("verified")
    private int verified;
    @SerializedName("premium")
    private int premium;
    @SerializedName("plan_name")
    private String planName;
    @SerializedName("expired_in")
    private String expiryDate;
    @SerializedName("providers")
    private List<String> providers;
    @SerializedName("profiles")
    private List<UserProfile> profiles;
    @SerializedName("devices")
    private List<Device> devices;
    @SerializedName("token")
    public String token;

    public Integer getId() { return id; }
    public String getName() { return name; }
    public String getUsername() { return username; }
    public String getEmail() { return email; }
    public String getAvatar() { return avatar; }
    public String getAvatarUrl() { return avatar; }
    public String getProfileImage() { return avatar == null ? "" : avatar; }
    public String getRole() { return role; }
    public String getType() { return type; }
    public Integer getStatus() { return status; }
    public int getVerified() { return verified; }
    public int isVerified() { return verified; }
    public int getPremium() { return premium; }
    public String getPlanName() { return planName; }
    public String getExpiryDate() { return expiryDate; }
    /**
     * Collections.emptyList is immutable, so adding to the list returned when providers is null
     * throws UnsupportedOperationException; the same holds for profiles and devices.
     */
    public List<String> getProviders() { return providers == null ? java.util.Collections.emptyList() : providers; }
    public List<UserProfile> getProfiles() { return profiles == null ? java.util.Collections.emptyList() : profiles; }
    public List<Device> getDevices() { return devices == null ? java.util.Collections.emptyList() : devices; }
    /**
     * getAccessToken and getKey return this same token.
     */
    public String getToken() { return token; }
    public String getAccessToken() { return token; }
    public String getKey() { return token; }

    /**
     * Parses the single JSON string that writeToParcel wrote back into a UserAuthInfo.
     */
    public static final Creator<UserAuthInfo> CREATOR = creator(UserAuthInfo.class);
}

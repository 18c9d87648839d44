package profiles;

import com.google.gson.annotations.SerializedName;

/** One profile of an account, as the back end sends it: {"id", "name", "avatar"}. */
public class UserProfile {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    private String name;
    @SerializedName("avatar")
    private String avatar;

    public Integer getId() {
        return id == null ? null : Integer.valueOf(id);
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDisplayName() {
        return name;
    }

    public String getAvatarUrl() {
        return avatar;
    }
}

/*
 * Gson maps JSON credits onto these fields: the id, cast and crew lists, and three social account
 * identifiers, some read through getters.
 */
package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cynotia.data.model.credits.Cast;

import java.util.List;

public final class Credits {
    @SerializedName("id")
    private Integer mediaId;
    @SerializedName("cast")
    private List<Cast> CastList;
    /**
     * Crew entries are parsed into the same Cast type as the cast list, and no getter exposes them
     * or the id.
     */
    @SerializedName("crew")
    private List<Cast> CrewList;

    @Expose
    @SerializedName("facebook_id")
    private String facebookId;

    @Expose
    @SerializedName("instagram_id")
    private String instagramId;

    @Expose
    @SerializedName("twitter_id")
    private String twitterId;

    public Credits() {
    }

    public List<Cast> getCastList() {
        return this.CastList;
    }

    public String getFacebookId() {
        return this.facebookId;
    }

    public String getInstagramId() {
        return this.instagramId;
    }

    public String getTwitterId() {
        return this.twitterId;
    }
}

/*
 * TV network record that Gson fills and that can be parcelled through CREATOR.
 */
package com.cynotia.data.model.networks;

import com.cynotia.data.model.JsonParcelable;
import com.google.gson.annotations.SerializedName;

/** A TV network: {"id", "name", "logo_path"}. */
public class Network extends JsonParcelable {

    /**
     * Field names differ from the JSON keys, id to networkId and logo_path to imageUrl; only the
     * annotation strings decide parsing.
     */
    @SerializedName("id")
    private Integer networkId;
    @SerializedName("name")
    private String name;
    @SerializedName("logo_path")
    private String imageUrl;

    public Integer getNetworkId() { return networkId; }
    public String getName() { return name; }
    public String getImageUrl() { return imageUrl; }

    public static final Creator<Network> CREATOR = creator(Network.class);
}

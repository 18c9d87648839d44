package com.cynotia.data.model.networks;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/** A TV network: {"id", "name", "logo_path"}. */
public class Network implements Parcelable {

    @SerializedName("id")
    private Integer networkId;
    @SerializedName("name")
    private String name;
    @SerializedName("logo_path")
    private String imageUrl;

    public Integer getNetworkId() { return networkId; }
    public String getName() { return name; }
    public String getImageUrl() { return imageUrl; }

    @Override
    public int describeContents() {
        return 0;
    }

    /** It travels in intents and listeners as its JSON. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Network> CREATOR = new Creator<Network>() {
        @Override
        public Network createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Network.class);
        }

        @Override
        public Network[] newArray(int size) {
            return new Network[size];
        }
    };
}

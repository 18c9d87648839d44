package com.cynotia.data.model.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/** A subscription plan: {"id", "stripe_plan_id", "name", "description", "price"}. */
public class Plan implements Parcelable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("stripe_plan_id")
    private String planId;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("price")
    private String amount;

    public Integer getId() { return id; }
    public String getPlanId() { return planId; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public String getAmount() { return amount; }

    @Override
    public int describeContents() {
        return 0;
    }

    /** It travels in intents as its JSON. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Plan.class);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };
}

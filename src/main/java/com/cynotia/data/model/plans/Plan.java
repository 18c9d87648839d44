/*
 * Subscription plan read by Gson and parcelled through the CREATOR that the inherited creator
 * helper builds.
 */
package com.cynotia.data.model.plans;

import com.cynotia.data.model.JsonParcelable;
import com.google.gson.annotations.SerializedName;

/** A subscription plan: {"id", "stripe_plan_id", "name", "description", "price"}. */
public class Plan extends JsonParcelable {

    @SerializedName("id")
    private Integer id;
    /**
     * planId is the string from "stripe_plan_id" and is separate from the numeric id above.
     */
    @SerializedName("stripe_plan_id")
    private String planId;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    /**
     * price arrives as a string and is kept as such in amount, so any arithmetic needs parsing
     * first.
     */
    @SerializedName("price")
    private String amount;

    public Integer getId() { return id; }
    public String getPlanId() { return planId; }
    public String getName() { return name; }
    public String getDescription() { return description; }
    public String getAmount() { return amount; }

    public static final Creator<Plan> CREATOR = creator(Plan.class);
}

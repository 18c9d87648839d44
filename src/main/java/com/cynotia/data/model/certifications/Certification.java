/*
 * Gson model of one country's age rating; getLabel returns the same certification string as
 * getCertification.
 */
package com.cynotia.data.model.certifications;

import com.google.gson.annotations.SerializedName;

/** An age rating in one country: {"country_code", "certification"}. */
public class Certification {

    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("certification")
    private String certification;

    public String getCountryCode() { return countryCode; }
    public String getCertification() { return certification; }
    public String getLabel() { return certification; }
}

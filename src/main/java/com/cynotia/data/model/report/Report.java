package com.cynotia.data.model.report;

import com.google.gson.annotations.SerializedName;

/** The back end's answer to a report: {"status", "message"}. */
public class Report {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;

    public String getStatus() { return status; }
    public String getMessage() { return message; }
}

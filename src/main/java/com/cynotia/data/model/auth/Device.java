package com.cynotia.data.model.auth;

import com.google.gson.annotations.SerializedName;

/** A device signed in to the account, as the back end sends it: {"id", "name", "serial_number"}. */
public class Device {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("serial_number")
    private String serialNumber;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getSerialNumber() { return serialNumber; }
}

/*
 * Carries the add-download dialog's starting values across a Parcel. The fields are written in a
 * fixed order and read back in that same order. The boxed fields keep null through the round trip.
 */
package com.cynotia.ui.downloadmanager.ui.adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** What the add-download dialog starts from; a field left null is filled by the caller. */
public class AddInitParams implements Parcelable {
    public String url, type, fileName, userAgent, header, mediaId, mediaName, mediaBackdrop;
    public Uri dirPath;
    public Boolean retry, replaceFile, unmeteredConnectionsOnly;
    public Integer numPieces;

    public AddInitParams() {
    }

    /**
     * The reads must follow writeToParcel's order field by field; a swap would silently put values
     * into the wrong fields.
     */
    protected AddInitParams(Parcel in) {
        url = in.readString();
        type = in.readString();
        fileName = in.readString();
        userAgent = in.readString();
        header = in.readString();
        mediaId = in.readString();
        mediaName = in.readString();
        mediaBackdrop = in.readString();
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        // readValue returns the boxed value or null, so an unset flag stays null instead of
        // turning into false.
        retry = (Boolean) in.readValue(null);
        replaceFile = (Boolean) in.readValue(null);
        unmeteredConnectionsOnly = (Boolean) in.readValue(null);
        numPieces = (Integer) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(type);
        dest.writeString(fileName);
        dest.writeString(userAgent);
        dest.writeString(header);
        dest.writeString(mediaId);
        dest.writeString(mediaName);
        dest.writeString(mediaBackdrop);
        // writeParcelable also records a null dirPath, which readParcelable then returns as null.
        dest.writeParcelable(dirPath, flags);
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(unmeteredConnectionsOnly);
        dest.writeValue(numPieces);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable machinery finds this static CREATOR field by that exact name to rebuild
     * instances.
     */
    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel in) {
            return new AddInitParams(in);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
}

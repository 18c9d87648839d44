package com.cynotia.data.local.entity;

/** A live TV stream kept in the local My List table; its name is the stream's name. */
public class Stream extends Media {

    public String getStreamName() {
        return getName();
    }
}

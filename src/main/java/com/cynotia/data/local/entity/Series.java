package com.cynotia.data.local.entity;

import androidx.annotation.NonNull;

/** A serie kept in the local My List table. */
public class Series extends Media {

    public Series(@NonNull String id, String tmdbId, String posterPath, String name) {
        setId(id);
        setTmdbId(tmdbId);
        setPosterPath(posterPath);
        setName(name);
    }
}

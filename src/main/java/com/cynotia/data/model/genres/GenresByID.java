/*
 * Wraps one response carrying both genres and networks; Gson fills each list from its key and
 * leaves it null if the key is absent, so check before iterating.
 */
package com.cynotia.data.model.genres;

import com.cynotia.data.model.networks.Network;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The back end's genre and network lists: {"genres": [...], "networks": [...]}. */
public class GenresByID {

    @SerializedName("genres")
    private List<Genre> genres;
    @SerializedName("networks")
    private List<Network> networks;

    public List<Genre> getGenres() { return genres; }
    public List<Network> getNetworks() { return networks; }
}

package model;

import com.cynotia.data.local.entity.Media;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of titles from the back end's paged lists (search, a profile's lists); the titles are in "data". */
public class MediaResponse {

    @SerializedName("data")
    private List<Media> results;

    public List<Media> getResults() {
        return results;
    }

    public List<Media> getMedia() {
        return results;
    }
}

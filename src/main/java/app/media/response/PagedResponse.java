/*
 * Gson model for one page of a paginated list, holding page counters and URLs next to the items,
 * which are read as LatestEpisodes. The previous and next page URLs are typed Object, so they take
 * either null or a string from the JSON.
 */
package app.media.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.episode.LatestEpisodes;

import java.util.List;

/**
 * Paginated API response; the page items are in {@code data}.
 */
public final class PagedResponse {
    @Expose
    @SerializedName("current_page")
    private Integer currentPage;

    @Expose
    @SerializedName("prev_page_url")
    private Object prevPageUrl;

    @Expose
    @SerializedName("from")
    private Integer from;

    @Expose
    @SerializedName("to")
    private Integer to;

    @Expose
    @SerializedName("last_page")
    private Integer lastPage;

    @Expose
    @SerializedName("last_page_url")
    private String lastPageUrl;

    @Expose
    @SerializedName("next_page_url")
    private Object nextPageUrl;

    @Expose
    @SerializedName("path")
    private String path;

    @Expose
    @SerializedName("per_page")
    private Integer perPage;

    @Expose
    @SerializedName("total")
    private Integer total;

    @Expose
    @SerializedName("first_page_url")
    private String firstPageUrl;

    /**
     * Both lists start as null and stay null when their keys are missing; getData then returns
     * null, not an empty list.
     */
    @Expose
    @SerializedName("genres")
    private List<Media> genres = null;

    @Expose
    @SerializedName ("data")
    private List<LatestEpisodes> data = null;
    
    public List<LatestEpisodes> getData() {
        return data;
    }
}

package watchlist;

import com.google.gson.annotations.SerializedName;

/** The back end's answer to a change (watchlist, subscription, device, user data): {"status", "message"}. */
public class WatchlistResponse {

    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;

    public Integer getStatus() { return status; }
    public String getMessage() { return message; }
}

package subscription;

import com.google.gson.annotations.SerializedName;

/** The back end's answer on the account's subscription: {"status": "active" | "expired" | "pending" | "none", "message"}. */
public class WatchlistResponse {

    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;

    public String getStatus() { return status; }
    public String getMessage() { return message; }
}

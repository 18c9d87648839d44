package responses;

import com.google.gson.annotations.SerializedName;

/** The back end's answer to a rating or review: {"status", "message"}. */
public class ReviewResponse {

    @SerializedName("status")
    private Integer status;
    @SerializedName("message")
    private String message;

    public Integer getStatus() { return status; }
    public String getMessage() { return message; }
}

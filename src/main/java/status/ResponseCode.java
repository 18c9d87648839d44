package status;

import com.google.gson.annotations.SerializedName;

/** The back end's result code: {"code", "message"}. */
public class ResponseCode {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;

    public Integer getCode() { return code; }
    public String getMessage() { return message; }
}

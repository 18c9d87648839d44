package auth;

import com.google.gson.annotations.SerializedName;

/** The back end's answer to an account action (sign out, delete, end subscription): {"message"}. */
public class AuthResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() { return message; }
}

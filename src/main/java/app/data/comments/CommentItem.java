/*
 * Gson model of one comment. The SerializedName keys map the snake-case JSON fields onto private
 * fields. The ids are Integer rather than int, so a missing key stays null.
 */
package app.data.comments;

import com.google.gson.annotations.SerializedName;

/** A comment on a title or episode: {"id", "user_id", "user_name", "user_avatar", "comment", "created_at"}. */
public class CommentItem {

    @SerializedName("id")
    private Integer id;
    @SerializedName("user_id")
    private Integer userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("comment")
    private String comment;
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Each getter returns null when its key was absent from the JSON.
     */
    public Integer getId() { return id; }
    public Integer getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getComment() { return comment; }
}

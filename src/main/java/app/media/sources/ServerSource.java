package app.media.sources;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.plans.Plan;
import com.cynotia.data.model.upcoming.Upcoming;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.data.comments.CommentItem;
import app.media.links.MediaLink;
import app.media.response.Episode;
import seasons.MediaSourceGroup;

/**
 * The back end's list answer: a season's episodes, a title's comments, the plans, the upcoming
 * titles, the seasons, the servers or a list of titles (related, search), each under its key:
 * {"episodes", "comments", "plans", "upcoming", "seasons", "servers", "items"}. Only the list that
 * was asked for is set.
 */
public class ServerSource {

    @SerializedName("episodes")
    private List<Episode> episodes;
    @SerializedName("comments")
    private List<CommentItem> comments;
    @SerializedName("plans")
    private List<Plan> plans;
    @SerializedName("upcoming")
    private List<Upcoming> upcoming;
    @SerializedName("seasons")
    private List<MediaSourceGroup> seasons;
    @SerializedName("servers")
    private List<MediaLink> servers;
    @SerializedName("items")
    private List<Media> items;

    /** A list of servers to switch between (the player builds one from a title's videos). */
    public static ServerSource ofServers(List<MediaLink> servers) {
        ServerSource source = new ServerSource();
        source.servers = servers;
        return source;
    }

    public List<Episode> getEpisodes() { return episodes; }
    public List<CommentItem> getComments() { return comments; }
    public List<Media> getItems() { return items; }
    public List<CommentItem> getData() { return comments; }
    public List<Plan> getPlans() { return plans; }
    public List<Upcoming> getUpcoming() { return upcoming; }
    public List<MediaSourceGroup> getSeasons() { return seasons; }
    public List<MediaLink> getServers() { return servers; }
    public List<MediaLink> getSources() { return servers; }
}

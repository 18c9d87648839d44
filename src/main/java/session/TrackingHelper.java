package session;

/** Marks a watch-history entry with the profile it belongs to. */
public class TrackingHelper {
}

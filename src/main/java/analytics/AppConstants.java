package analytics;

/**
 * Constants and run-time values the app reads. The back end's address is a setting: the system
 * property {@code cynotia.baseUrl}, by default the stand-in back end on this machine.
 */
public final class AppConstants {

    /** The back end's address, ending in "/". */
    public static String baseUrl = System.getProperty("cynotia.baseUrl", "http://127.0.0.1:8089/");

    /** The key the supported-host resolver sends with each request (AdBuilder.appKey). */
    public static final String APP_KEY = System.getProperty("cynotia.appKey", "");

    /** The value a preference holds when the app has not been set up; the kill switch compares against it. */
    public static final String DEFAULT_VALUE = "default";

    /** Referer and User-Agent of the stream being played, handed to the player and external players. */
    public static String referer;
    public static String userAgent;

    /** Subtitle chosen for the trailer being played. */
    public static String subtitleUrl;
    public static String subtitleLanguage;

    /** VAST tag address when the server turns on custom VAST ads. */
    public static String vastUrl;

    private AppConstants() {
    }
}

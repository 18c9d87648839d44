/*
 * Passes a playback request to the player through a process-wide map: create builds an immutable
 * request from positional arguments, stores it under a fresh random key and returns the key; get
 * looks it up by that key. The request lives only in memory, so a key is useful only within the
 * same process.
 */
package app.media.playback;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the player is asked to play. create() keeps the request and returns its key; the key
 * travels to the player (as the "easyplex_media_key" extra), which reads the request back with
 * get(). The arguments are positional, as the callers pass them.
 */
public final class PlaybackRequest {

    /**
     * A concurrent map lets create and get run on different threads; get does not remove an entry,
     * so a key can be read any number of times.
     */
    private static final Map<String, PlaybackRequest> REQUESTS = new ConcurrentHashMap<>();

    public final String mediaId;
    public final String subtitleLanguage;
    public final String server;
    public final String mediaType;
    public final String title;
    public final String videoUrl;
    public final String posterUrl;
    public final String subtitlePath;
    public final Integer episodeId;
    public final String seasonNumber;
    public final String seasonId;
    public final String genre;
    public final String episodeName;
    public final String sourceName;
    public final Integer episodePosition;
    public final String tmdbId;
    public final int premium;
    public final int hls;
    public final String sourceTag;
    public final String coverPath;
    public final Integer hasRecap;
    public final Integer skipRecapStartIn;
    public final String category;
    public final String serieName;
    public final float voteAverage;
    public final String drmUuid;
    public final String drmLicenseUri;
    public final int drm;

    /**
     * Private, so create is the only way to build a request and every request is reachable through
     * a key.
     */
    private PlaybackRequest(String mediaId, String subtitleLanguage, String server, String mediaType, String title,
                            String videoUrl, String posterUrl, String subtitlePath, Integer episodeId,
                            String seasonNumber, String seasonId, String genre, String episodeName, String sourceName,
                            Integer episodePosition, String tmdbId, Integer premium, Integer hls, String sourceTag,
                            String coverPath, Integer hasRecap, Integer skipRecapStartIn, String category,
                            String serieName, float voteAverage, String drmUuid, String drmLicenseUri, Integer drm) {
        this.mediaId = mediaId;
        this.subtitleLanguage = subtitleLanguage;
        this.server = server;
        this.mediaType = mediaType;
        this.title = title;
        this.videoUrl = videoUrl;
        this.posterUrl = posterUrl;
        this.subtitlePath = subtitlePath;
        this.episodeId = episodeId;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.genre = genre;
        this.episodeName = episodeName;
        this.sourceName = sourceName;
        this.episodePosition = episodePosition;
        this.tmdbId = tmdbId;
        // Null premium, hls and drm become 0, so readers can use them as plain ints: a null
        // premium reads as 0. episodeId, episodePosition, hasRecap and skipRecapStartIn stay
        // nullable.
        this.premium = premium == null ? 0 : premium;
        this.hls = hls == null ? 0 : hls;
        this.sourceTag = sourceTag;
        this.coverPath = coverPath;
        this.hasRecap = hasRecap;
        this.skipRecapStartIn = skipRecapStartIn;
        this.category = category;
        this.serieName = serieName;
        // voteAverage is a primitive float, so callers cannot pass null for it.
        this.voteAverage = voteAverage;
        this.drmUuid = drmUuid;
        this.drmLicenseUri = drmLicenseUri;
        this.drm = drm == null ? 0 : drm;
    }

    /** Keeps the request and returns the key the player reads it back with. */
    public static String create(String mediaId, String subtitleLanguage, String server, String mediaType, String title,
                                String videoUrl, String posterUrl, String subtitlePath, Integer episodeId,
                                String seasonNumber, String seasonId, String genre, String episodeName,
                                String sourceName, Integer episodePosition, String tmdbId, Integer premium, Integer hls,
                                String sourceTag, String coverPath, Integer hasRecap, Integer skipRecapStartIn,
                                String category, String serieName, float voteAverage, String drmUuid,
                                String drmLicenseUri, Integer drm) {
        // A random UUID per call means two requests with identical arguments still get separate
        // keys and never overwrite each other.
        String key = UUID.randomUUID().toString();
        // Arguments go to the constructor in the same order as create's parameters; many are
        // Strings, so swapping two compiles silently and mixes up the fields.
        REQUESTS.put(key, new PlaybackRequest(mediaId, subtitleLanguage, server, mediaType, title, videoUrl, posterUrl,
                subtitlePath, episodeId, seasonNumber, seasonId, genre, episodeName, sourceName, episodePosition, tmdbId,
                premium, hls, sourceTag, coverPath, hasRecap, skipRecapStartIn, category, serieName, voteAverage, drmUuid,
                drmLicenseUri, drm));
        return key;
    }

    /** The request kept under this key, or null. */
    public static PlaybackRequest get(String key) {
        // A null key returns null without touching the map, because ConcurrentHashMap.get throws
        // on null; an unknown key also gives null.
        return key == null ? null : REQUESTS.get(key);
    }
}

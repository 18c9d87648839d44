/*
 * Holds the player's current PlaybackRequest and exposes it in two ways: Field values that load
 * copies from request slots, and getters that read the request directly on each call. Until load
 * runs, the string and Integer getters return null, getIndex returns "0" and getPremium returns 0.
 * Many getters are aliases that read the same slot under another name, so one slot shows up under
 * all of its aliases. Changes are announced through data-binding notifyChange. The controller,
 * when present, is told of visibility changes and refresh requests.
 */
package config;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import app.media.playback.PlaybackRequest;
import controller.PlayerController;

/**
 * The in-app player's state: the request being played, read back through the getters and the
 * observable fields the callers use. Each getter and field gives the request slot that its callers
 * hand it back into when they rebuild the request (to swap a subtitle or a server), so a rebuilt
 * request keeps what is playing.
 */
public class PlayerConfig extends BaseObservable {

    /** A data-binding style value: read as b or value, set with set(). */
    public static class Field<T> extends BaseObservable {
        /**
         * b and value always get the same value, because set, r and setValue all write both. Both
         * are null before the first write.
         */
        public T b;
        public T value;

        /**
         * Writes both copies first and only then notifies binding observers, so an observer
         * reading either copy sees the new value.
         */
        public void set(T v) {
            b = v;
            value = v;
            notifyChange();
        }

        /**
         * r and setValue only forward to set, so every write path sends a notification.
         */
        public void r(T v) {
            set(v);
        }

        public void setValue(T v) {
            set(v);
        }

        /**
         * Announces the current value again without writing it.
         */
        public void notifyObservers() {
            notifyChange();
        }
    }

    /** The rating, read as a float (b) and as whole stars (value). */
    public static class Rating extends BaseObservable {
        /**
         * b starts at 0f while value starts as null, so a reader of whole stars sees null until
         * load runs.
         */
        public Float b = 0f;
        public Integer value;
    }

    /**
     * May be null. setControllerVisible and refreshPlayer check for that before calling it.
     */
    public final PlayerController controller;
    /**
     * Null until the first load, so every request-backed getter checks it first.
     */
    public PlaybackRequest request;

    public final Field<Integer> backdropPath = new Field<>();
    public final Field<Integer> episodeNumber = new Field<>();
    public final Field<Integer> episodeStill = new Field<>();
    public final Field<Integer> linkType = new Field<>();
    public final Field<Integer> mediaId = new Field<>();
    public final Field<Integer> originalName = new Field<>();
    public final Field<Integer> premium = new Field<>();
    public final Field<Integer> qualityCode = new Field<>();
    public final Field<Integer> releaseDate = new Field<>();
    public final Field<Integer> seasonNumber = new Field<>();
    public final Field<Integer> skipStart = new Field<>();
    public final Field<Integer> skipEnd = new Field<>();
    public final Field<Integer> startTime = new Field<>();
    public final Field<Integer> endTime = new Field<>();
    public final Field<Integer> retryCount = new Field<>();
    public final Field<Integer> tvShowId = new Field<>();
    public final Field<Integer> drm = new Field<>();
    public final Field<Integer> drmHeader = new Field<>();
    public final Field<Integer> duration = new Field<>();
    public final Field<Float> bufferSize = new Field<>();
    public final Field<Float> voteAverage = new Field<>();
    public final Field<Float> episodePosition = new Field<>();
    public final Field<String> speedLabel = new Field<>();
    public final Field<Boolean> adPlaying = new Field<>();
    public final Field<Boolean> adComplete = new Field<>();
    public final Field<Boolean> adSkippable = new Field<>();
    public final Rating rating = new Rating();

    /** Shown on the player: the subtitle and stream names, and whether the controls show. */
    public final ObservableField<String> subtitleName = new ObservableField<>();
    public final ObservableField<String> streamName = new ObservableField<>();
    public final ObservableField<String> currentSubtitle = new ObservableField<>();
    /**
     * Starts as true, so the controls count as shown before any call to setControllerVisible.
     */
    public final ObservableField<Boolean> controllerVisible = new ObservableField<>(true);
    /**
     * Kept apart from the request: load copies it in, and setSubtitleLanguage can change it later
     * without touching the request.
     */
    private String subtitleLanguage;

    public PlayerConfig(PlayerController controller) {
        this.controller = controller;
    }

    /** Takes a new request: the fields follow it. */
    public void load(PlaybackRequest r) {
        // The request is stored before the Field writes, so observers triggered by those writes
        // already read the new request through the getters.
        request = r;
        // Each Field copies one request slot, and several Fields share a slot. For example,
        // hasRecap feeds five of them, so all five hold the same number after load.
        backdropPath.set(r.hasRecap);
        episodeNumber.set(r.hasRecap);
        releaseDate.set(r.hasRecap);
        skipStart.set(r.hasRecap);
        startTime.set(r.hasRecap);
        originalName.set(r.skipRecapStartIn);
        seasonNumber.set(r.skipRecapStartIn);
        skipEnd.set(r.skipRecapStartIn);
        endTime.set(r.skipRecapStartIn);
        // rating.value is a plain field, so this write sends no notification of its own. Only the
        // notifyChange on this object at the end announces it.
        rating.value = r.skipRecapStartIn;
        episodeStill.set(r.episodePosition);
        linkType.set(r.hls);
        mediaId.set(r.hls);
        qualityCode.set(r.hls);
        tvShowId.set(r.hls);
        retryCount.set(r.drm);
        drm.set(r.drm);
        drmHeader.set(r.drm);
        duration.set(r.drm);
        premium.set(r.drm);
        // rating.b is likewise a plain write. The voteAverage slot is a Float, which is why the
        // Float Fields take it.
        rating.b = r.voteAverage;
        voteAverage.set(r.voteAverage);
        bufferSize.set(r.voteAverage);
        episodePosition.set(r.voteAverage);
        subtitleLanguage = r.subtitleLanguage;
        // Observers bound to the whole object, not to single Fields, are told once, after every
        // slot has been copied.
        notifyChange();
    }


    /**
     * Like most getters here, this returns null when there is no request.
     */
    public String getMediaId() { return request == null ? null : request.mediaId; }
    public String getSubtitleLanguage() { return subtitleLanguage; }
    public String getServer() { return request == null ? null : request.server; }
    public String getMediaType() { return request == null ? null : request.mediaType; }
    /** "1" marks a serie: its server switch goes through playWithAd / the alternate player. */
    public String getPlayerType() { return getMediaType(); }
    public String getPlayerMode() { return getMediaType(); }
    public String getTitle() { return request == null ? null : request.title; }
    public String getName() { return getTitle(); }
    public String getMediaName() { return getTitle(); }
    public String getPlayerTitle() { return getTitle(); }
    public String getVideoUrl() { return request == null ? null : request.videoUrl; }
    public String getServerUrl() { return getVideoUrl(); }
    public String getEpisodeUrl() { return getVideoUrl(); }
    public String getPosterUrl() { return request == null ? null : request.posterUrl; }
    public String getCover() { return getPosterUrl(); }
    public String getServerName() { return getPosterUrl(); }
    public String getQuality() { return getServer(); }
    public String getPlayerLabel() { return getServer(); }
    public String getSubtitle() { return request == null ? null : request.subtitlePath; }
    public String getCurrentSubtitle() { return currentSubtitle.get(); }
    /**
     * Null when the request or its episodeId is null. Otherwise it is the id as decimal text, so
     * 12 gives "12".
     */
    public String getEpisodeNumber() { return request == null || request.episodeId == null ? null : String.valueOf(request.episodeId); }
    /**
     * Unlike getEpisodeNumber, this falls back to "0" instead of null.
     */
    public String getIndex() { return request == null || request.episodeId == null ? "0" : String.valueOf(request.episodeId); }
    public Integer getServerId() { return request == null ? null : request.episodeId; }
    public Integer getSeasonNumber() {
        // seasonNumber is text: "3" gives 3, while a non-numeric value such as "S3" is caught and
        // gives null instead of throwing.
        try {
            return request == null || request.seasonNumber == null ? null : Integer.valueOf(request.seasonNumber);
        } catch (NumberFormatException e) {
            return null;
        }
    }
    public String getSeasonId() { return request == null ? null : request.seasonId; }
    public String getSeriesId() { return getSeasonId(); }
    public String getEpisodeName() { return request == null ? null : request.episodeName; }
    public String getEpisodeTitle() { return getEpisodeName(); }
    public String getReferer() { return request == null ? null : request.sourceName; }
    public String getHeaders() { return getReferer(); }
    public String getUserAgent() { return getReferer(); }
    public Integer getPosition() { return request == null ? null : request.episodePosition; }
    public String getTmdbId() { return request == null ? null : request.tmdbId; }
    public String getExternalId() { return getTmdbId(); }
    /**
     * Returns the int 0 when there is no request. getTotalDuration reads the same premium slot but
     * returns null in that case.
     */
    public int getPremium() { return request == null ? 0 : request.premium; }
    public int getMediaPremium() { return getPremium(); }
    public Integer getTotalDuration() { return request == null ? null : request.premium; }
    public String getCategory() { return request == null ? null : request.sourceTag; }
    public String getEpisodeId() { return getCategory(); }
    public String getImdbId() { return getCategory(); }
    public String getMediaTitle() { return getCategory(); }
    public String getAccessLevel() { return request == null ? null : request.coverPath; }
    public String getMediaKey() { return getAccessLevel(); }
    public String getPosterPath() { return getAccessLevel(); }
    public String getGenreName() { return request == null ? null : request.category; }
    public String getMediaCategory() { return getGenreName(); }
    public String getSeasonName() { return request == null ? null : request.serieName; }
    public String getDrmUuid() { return request == null ? null : request.drmUuid; }
    public String getImdbExternalId() { return getDrmUuid(); }
    public String getLanguage() { return getDrmUuid(); }
    public String getAudioLanguage() { return getDrmUuid(); }
    public String getDrmType() { return getDrmUuid(); }
    public String getDrmLicenseUri() { return request == null ? null : request.drmLicenseUri; }
    public String getDrmLicenseUrl() { return getDrmLicenseUri(); }
    public String getMediaGenre() { return getDrmLicenseUri(); }

    public void setSubtitleName(String name) { subtitleName.set(name); }
    public void setStreamName(String name) { streamName.set(name); }
    public void setCurrentSubtitle(String name) { currentSubtitle.set(name); }
    public void setSubtitleLanguage(String language) { subtitleLanguage = language; }
    /**
     * Both the observable and the controller are updated, so bound views and the controller agree
     * on visibility.
     */
    public void setControllerVisible(boolean visible) {
        controllerVisible.set(visible);
        if (controller != null) controller.setControllerVisible(visible);
    }

    /** The subtitle changed: the names shown follow it. */
    public void refreshSubtitles() {
        // Copies the request's subtitle path into currentSubtitle. With no request, that path is
        // null.
        currentSubtitle.set(getSubtitle());
        notifyChange();
    }

    /**
     * Only announces a change on the whole object; no value is rewritten.
     */
    public void onMediaChanged() {
        notifyChange();
    }

    /** A new stream starts: the ad and retry state start over. */
    public void resetState() {
        // Each set notifies its own Field's observers, and retryCount goes back to 0.
        adPlaying.set(false);
        adComplete.set(false);
        adSkippable.set(false);
        retryCount.set(0);
    }

    public void clearPlaybackState() {
        // Does everything resetState does and then clears the three shown names to null.
        resetState();
        subtitleName.set(null);
        streamName.set(null);
        currentSubtitle.set(null);
    }

    /**
     * refresh and refreshPlayer act the same way, and both do nothing when there is no controller.
     */
    public void refresh() {
        refreshPlayer();
    }

    public void refreshPlayer() {
        if (controller != null) controller.refresh();
    }
}

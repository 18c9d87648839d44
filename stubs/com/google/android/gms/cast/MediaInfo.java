// Stand-in for Cast media info: what is to be played.
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    public static final int STREAM_TYPE_NONE = 0;
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    private final String contentId;
    private int streamType = STREAM_TYPE_NONE;
    private String contentType;
    private MediaMetadata metadata;
    private List<MediaTrack> mediaTracks = new ArrayList<>();

    MediaInfo(String contentId) { this.contentId = contentId; }

    public String getContentId() { return contentId; }

    public int getStreamType() { return streamType; }

    public String getContentType() { return contentType; }

    public MediaMetadata getMetadata() { return metadata; }

    public List<MediaTrack> getMediaTracks() { return mediaTracks; }

    public static class Builder {
        private final MediaInfo info;

        public Builder(String contentId) { info = new MediaInfo(contentId); }

        public Builder setStreamType(int streamType) { info.streamType = streamType; return this; }

        public Builder setContentType(String contentType) { info.contentType = contentType; return this; }

        public Builder setMetadata(MediaMetadata metadata) { info.metadata = metadata; return this; }

        public Builder setMediaTracks(List<MediaTrack> tracks) { info.mediaTracks = tracks; return this; }

        public MediaInfo build() { return info; }
    }
}

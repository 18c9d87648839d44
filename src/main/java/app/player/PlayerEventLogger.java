/*
 * Receives ExoPlayer analytics, media-source and metadata callbacks and turns a handful of them
 * into text passed to nz.a_2.a. Those are errors with stack traces, playWhenReady and state
 * changes, loading flags, discontinuities, timeline shapes and metadata entries. Times print in
 * seconds with two decimals, either measured from construction (session time) or taken from
 * timeline durations. onTimelineChanged refills the shared window and period fields on each call.
 */
package app.player;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * Logs player state, timeline, metadata and error events.
 */
public class PlayerEventLogger implements
        AnalyticsListener,
        MediaSourceEventListener,
        MetadataOutput {

    /**
     * Shared static formatter fixed to Locale.US, so the decimal separator is a dot on every
     * device locale.
     */
    public static final NumberFormat timeFormat;

    static {
        timeFormat = NumberFormat.getInstance(Locale.US);
        // Minimum and maximum both at 2 force exactly two decimals: 2 seconds prints as "2.00",
        // not "2".
        timeFormat.setMinimumFractionDigits(2);
        timeFormat.setMaximumFractionDigits(2);
        // With grouping off, 12345.6 prints as "12345.60" rather than "12,345.60".
        timeFormat.setGroupingUsed(false);
    }

    /**
     * window and period are scratch objects that onTimelineChanged refills for each entry instead of allocating
     * new ones per event.
     */
    public final Timeline.Window window;
    public final Timeline.Period period;
    /**
     * Reference point for session time, read from elapsedRealtime so it keeps counting through
     * deep sleep and ignores wall-clock changes.
     */
    public final long startTimeMs;

    public PlayerEventLogger() {
        window = new Timeline.Window();
        period = new Timeline.Period();
        startTimeMs = SystemClock.elapsedRealtime();
    }



    @Override
    public void onPlayerError(EventTime eventTime, PlaybackException error) {
        // The message carries the session time and the full stack trace from
        // Log.getStackTraceString, including causes.
        nz.a_2.a.d("%s", "playerFailed [" + getSessionTimeString() + "]\n" + Log.getStackTraceString(error));
    }

    // MetadataOutput

    @Override
    public final void onMetadata(Metadata metadata) {
        // Entries are printed between an opening and a closing line, each indented by the
        // two-space prefix.
        nz.a_2.a.b("onMetadata [", new Object[0]);
        printMetadata(metadata, "  ");
        nz.a_2.a.b("]", new Object[0]);
    }

    public final void d0(boolean isLoading) {
        // Writes the flag as "loading [true]" or "loading [false]".
        nz.a_2.a.b("loading [" + isLoading + "]", new Object[0]);
    }

    public void S(EventTime eventTime, int reason) {

    }

    @Override
    public void onPlayerStateChanged(@NotNull EventTime eventTime, boolean playWhenReady, int playbackState) {
        // Produces for example "state [12.34, true, R]" when the player is ready 12.34 s after
        // construction with playWhenReady set.
        nz.a_2.a.b(
                "state ["
                        + getSessionTimeString()
                        + ", "
                        + playWhenReady
                        + ", "
                        + getStateString(playbackState)
                        + "]",new Object[0]
        );
    }

    public final void onPositionDiscontinuity() {
        // Carries no position detail; only the event name is written.
        nz.a_2.a.b("positionDiscontinuity",new Object[0]);
    }

    @Override
    public final void onTimelineChanged(EventTime eventTime, int reason) {
        // The counts are read once from eventTime.timeline and used both in the header and to cap
        // the loops.
        int periodCount = eventTime.timeline.getPeriodCount();
        int windowCount = eventTime.timeline.getWindowCount();
        // This header is left open; the final "]" written at the end closes it after the period
        // and window lines.
        nz.a_2.a
                .b("sourceInfo [periodCount="
                        + periodCount
                        + ", windowCount="
                        + windowCount,
                        new Object[0]);
        // At most three periods are printed; with 5 periods, indices 0 to 2 print and then "
        // ...".
        for (int i = 0; i < Math.min(periodCount, 3); i++) {
            // getPeriod refills the shared period object; false leaves its id and uid unfilled.
            eventTime.timeline.getPeriod(i, period, false);
            nz.a_2.a
                    .b("  period ["
                            + getTimeString(Util.usToMs(period.durationUs))
                            + "]",
                            new Object[0]);
        }
        // The check is > 3, so exactly three periods print all three with no ellipsis.
        if (periodCount > 3) {
            nz.a_2.a.b("  ...", new Object[0]);
        }
        for (int i = 0; i < Math.min(windowCount, 3); i++) {
            // Window durations go through Util.usToMs and getTimeString, so 90000000 us shows as
            // "90.00" and C.TIME_UNSET, which usToMs passes through, shows as "?".
            eventTime.timeline.getWindow(i, window);
            nz.a_2.a.b("  window ["
                    + getTimeString(Util.usToMs(window.durationUs))
                    + ", "
                    + window.isSeekable
                    + ", "
                    + window.isDynamic
                    + "]", new Object[0]);
        }
        if (windowCount > 3) {
            nz.a_2.a.b("  ...",new Object[0]);
        }
        nz.a_2.a.b("]",new Object[0]);
    }

    // Internal methods

    private void printMetadata(Metadata metadata, String prefix) {
        // An entry that is neither an Id3Frame nor an EventMessage produces no line.
        for (int i = 0; i < metadata.length(); i++) {
            Metadata.Entry entry = metadata.get(i);
            // The specific Id3Frame subclasses must be tested before the plain Id3Frame branch.
            // Otherwise that branch would catch them and print only id.
            if (entry instanceof TextInformationFrame) {
                TextInformationFrame textInformationFrame = (TextInformationFrame) entry;

                // Each line is the prefix followed by the formatted entry, for example "  TIT2:
                // value=Title".
                nz.a_2.a.b("%s%s",
                        prefix,
                        String.format("%s: value=%s", textInformationFrame.id, textInformationFrame.value));
            } else if (entry instanceof UrlLinkFrame) {
                UrlLinkFrame urlLinkFrame = (UrlLinkFrame) entry;
                nz.a_2.a.b("%s%s",
                        prefix,
                        String.format("%s: url=%s", urlLinkFrame.id, urlLinkFrame.url));
            } else if (entry instanceof PrivFrame) {
                // Only the id and owner are printed; the frame's private data is not.
                PrivFrame privFrame = (PrivFrame) entry;
                nz.a_2.a.b("%s%s",
                        prefix,
                        String.format("%s: owner=%s", privFrame.id, privFrame.owner));
            } else if (entry instanceof GeobFrame) {
                GeobFrame geobFrame = (GeobFrame) entry;
                nz.a_2.a.b("%s%s",
                        prefix,
                        String.format("%s: mimeType=%s, filename=%s, description=%s",
                                geobFrame.id, geobFrame.mimeType, geobFrame.filename, geobFrame.description));
            } else if (entry instanceof ApicFrame) {
                // The picture bytes are left out; only id, mime type and description are printed.
                ApicFrame apicFrame = (ApicFrame) entry;
                nz.a_2.a.b("%s%s",
                        prefix,
                        String.format("%s: mimeType=%s, description=%s",
                                apicFrame.id, apicFrame.mimeType, apicFrame.description));
            } else if (entry instanceof CommentFrame) {
                CommentFrame commentFrame = (CommentFrame) entry;
                nz.a_2.a.b("%s%s",
                        prefix,
                        String.format("%s: language=%s, description=%s",
                                commentFrame.id, commentFrame.language, commentFrame.description));
            } else if (entry instanceof Id3Frame) {
                // Fallback for any other Id3Frame subclass: only id is printed.
                Id3Frame id3Frame = (Id3Frame) entry;
                nz.a_2.a.b("%s%s",
                        prefix,
                        String.format("%s", id3Frame.id));
            } else if (entry instanceof EventMessage) {
                // The %d below requires id to be an integral type. Any other type makes
                // String.format throw IllegalFormatConversionException.
                EventMessage eventMessage = (EventMessage) entry;
                nz.a_2.a.b("%s%s",
                        prefix,
                        String.format(
                                "EMSG: scheme=%s, id=%d, value=%s",
                                eventMessage.schemeIdUri, eventMessage.id, eventMessage.value));
            }
        }
    }

    /**
     * Elapsed time since construction, formatted like any other duration: 3500 ms after start
     * gives "3.50".
     */
    private String getSessionTimeString() {
        return getTimeString(SystemClock.elapsedRealtime() - startTimeMs);
    }

    public static String getTimeString(long timeMs) {
        // C.TIME_UNSET maps to "?"; other values are divided by 1000 as float seconds, so 1500 ms
        // becomes "1.50" and -1500 becomes "-1.50".
        return timeMs == C.TIME_UNSET ? "?" : timeFormat.format(timeMs / 1000f);
    }

    private static String getStateString(int state) {
        switch (state) {
            case Player.STATE_BUFFERING:
                return "B";
            case Player.STATE_ENDED:
                return "E";
            case Player.STATE_IDLE:
                return "I";
            case Player.STATE_READY:
                return "R";
            default:
                return "?";
        }
    }

    /**
     * From here to the end of the class, every method body is empty, so these callbacks write
     * nothing.
     */
    public final void M(EventTime eventTime, Object output) {

    }

    public final void U(EventTime eventTime, int repeatMode) {

    }

    public final void N(EventTime eventTime, boolean shuffleModeEnabled) {

    }

    /**
     * Audio attribute changes write nothing.
     */
    @Override
    public final void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {

    }

    public final void T(EventTime eventTime, String sessionId) {

    }

    public final void q0(EventTime eventTime, @NonNull String sessionId) {

    }

    @Override
    public final void onSurfaceSizeChanged(EventTime eventTime, int state, int previousState) {

    }

    public final void E(EventTime eventTime, DecoderCounters counters) {

    }

    public final void x(EventTime eventTime, String sessionId) {

    }

    public final void e0(EventTime eventTime, boolean isPlaying, int audioSessionId) {

    }

    public final void C(EventTime eventTime, boolean skipSilenceEnabled) {

    }

    /**
     * Video size changes write nothing.
     */
    @Override
    public final void onVideoSizeChanged(@NonNull EventTime eventTime, @NonNull VideoSize videoSize) {

    }

    public final void W(EventTime eventTime, Exception audioSinkError) {

    }

    public final void a(EventTime eventTime) {

    }

    public final void a0(EventTime eventTime, String name) {

    }

    public final void p(EventTime eventTime, int droppedFrames) {

    }

    /**
     * Dropped-frame counts are not reported.
     */
    @Override
    public final void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {

    }

    public final void K(EventTime eventTime) {

    }

    public final void I(EventTime eventTime) {

    }

    public final void n0(EventTime eventTime) {

    }

    public final void e(EventTime eventTime) {

    }

    public final void h0(EventTime eventTime) {

    }

    /**
     * Q receives both position infos but writes nothing; onPositionDiscontinuity writes only the
     * event name.
     */
    public final void Q(
            int windowIndex, Player.PositionInfo oldPosition, Player.PositionInfo newPosition,
            EventTime eventTime) {

    }

    public final void F(EventTime eventTime) {

    }

    public final void X(EventTime eventTime, MediaLoadData loadEventInfo, IOException e) {

    }

    public final void y(EventTime eventTime, Format mediaPeriodId) {

    }

    public final void j0(EventTime eventTime, int loadEventInfo) {

    }

    /**
     * Metadata reaches the text output only through onMetadata(Metadata); this overload with event
     * time writes nothing.
     */
    @Override
    public final void onMetadata(EventTime eventTime, Metadata loadData) {

    }

    public final void O(EventTime eventTime, MediaLoadData wasCanceled) {

    }

    public final void u(
            int windowIndex,
            MediaSource.MediaPeriodId mediaLoadData,
            LoadEventInfo mediaLoadData2,
            MediaLoadData wasCanceled) {

    }

    public final void P(EventTime eventTime, MediaLoadData loadEventInfo2) {

    }

    public final void m0(EventTime eventTime, Format loadEventInfo) {

    }

    /**
     * Load errors produce no text here; failures are written only by onPlayerError.
     */
    @Override
    public final void onLoadError(
            int windowIndex,
            MediaSource.MediaPeriodId mediaLoadData,
            LoadEventInfo mediaLoadData2,
            MediaLoadData wasCanceled, IOException runnable,
            boolean b) {

    }

    public final void r0(
            int windowIndex,
            MediaSource.MediaPeriodId mediaLoadData,
            LoadEventInfo mediaLoadData2,
            MediaLoadData wasCanceled) {

    }

    public final void J(
            EventTime eventTime,
            int currentWindowIndex,
            long currentPlaybackPositionMs,
            long bufferedDurationMs) {

    }

    public final void V(
            int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData loadEventInfo) {

    }

    public final void Y(
            int windowIndex,
            MediaSource.MediaPeriodId mediaPeriodId,
            LoadEventInfo loadEventInfo2,
            MediaLoadData loadEventInfo) {

    }

    public final void H(
            int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData loadEventInfo) {

    }

    /**
     * B receives isLoading but writes nothing; only d0 writes the loading flag.
     */
    public final void B(@NotNull EventTime eventTime, boolean isLoading) {

    }



    /**
     * Batched events are ignored; output comes only from the individual callbacks above.
     */
    @Override
    public final void onEvents(Player player, Events events) {

    }

    public final void s0(EventTime eventTime, boolean isLoading) {

    }

    public final void k0(@NotNull EventTime eventTime, int reason) {

    }

    /**
     * Track changes write nothing.
     */
    @Override
    public final void onTracksChanged(EventTime eventTime, Tracks tracks) {

    }

    /**
     * Speed and pitch changes write nothing.
     */
    @Override
    public final void onPlaybackParametersChanged(
            @NotNull EventTime eventTime, @NotNull PlaybackParameters playbackParameters) {

    }

    public final void w(EventTime eventTime, int repeatMode) {

    }
}

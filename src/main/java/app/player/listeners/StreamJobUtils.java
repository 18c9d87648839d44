/*
 * Two static wrappers. One turns a Spliterator into a sequential, non-parallel Stream; the other
 * sets a JobInfo builder's content-update trigger delay in milliseconds.
 */
package app.player.listeners;

import android.app.job.JobInfo;

import java.util.Spliterator;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class StreamJobUtils {

    public static Stream toStream(Spliterator s) {
        return StreamSupport.stream(s, false);
    }

    public static void setTriggerDelay(JobInfo.Builder builder, long delayMs) {
        builder.setTriggerContentUpdateDelay(delayMs);
    }
}

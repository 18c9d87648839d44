/*
 * Passes one zip entry, the player's external files directory and the fixed name 1.ass to an
 * rv.a_2 built on the stored archive file, then logs completion. The owner observer supplies the
 * player, the archive comes from the constructor, and each accepted object is cast to yv.e_2 so
 * its j field can be used.
 */
package app.player.listeners;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class AssUnzipConsumer3 implements Consumer {
    public final SubtitleFetchObserver owner;
    public final File zipFile;

    public AssUnzipConsumer3(SubtitleFetchObserver commentListObserver, File file) {
        this.owner = commentListObserver;
        this.zipFile = file;
    }

    @Override
    public final void accept(Object obj) {
        SubtitleFetchObserver commentListObserver = this.owner;
        File file = this.zipFile;
        yv.b_2 zipEntry = (yv.e_2) obj;
        // Calling getClass makes a null owner fail here with a NullPointerException before any
        // work starts.
        commentListObserver.getClass();
        // A ZipException is printed and the completion log below is skipped when the call
        // fails.
        try {
            // String.valueOf turns a null directory result into the text null instead of throwing,
            // so the call still runs with that path.
            new rv.a_2(file).a(zipEntry.j, String.valueOf(commentListObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
        } catch (ZipException e) {
            e.printStackTrace();
            return;
        }
        Log.i("TAG", "file unzip completed");
    }
}

package com.cynotia;

import android.content.Intent;

import com.cynotia.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertTrue;

/** Player, ads and downloads extras (issues M, N, L). */
@RunWith(RobolectricTestRunner.class)
public class PlayerExtrasTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** N: the download manager's file manager makes a new folder from its name dialog and lists it. */
    @Test
    public void fileManagerNewFolderIsMadeAndListed() {
        Screen screen = new Screen();
        screen.launch(new Intent(RuntimeEnvironment.getApplication(), FileManagerDialog.class)
                .putExtra("start_dir", folder.getRoot().getPath()));
        screen.settle(500);
        assertTrue(screen.tap("New folder"));
        screen.settle(500);
        assertTrue(screen.type("text_input", "Films"));
        assertTrue(screen.tap("OK"));
        screen.settle(500);
        assertTrue(new File(folder.getRoot(), "Films").isDirectory());
        assertTrue(screen.texts().toString(), screen.find("Films") != null);
    }
}

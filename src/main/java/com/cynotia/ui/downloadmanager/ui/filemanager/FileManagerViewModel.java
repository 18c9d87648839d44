package com.cynotia.ui.downloadmanager.ui.filemanager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sh.FileItem;

/** The file manager's state: the folder shown and how it was opened (showMode 0 picks a file). */
public final class FileManagerViewModel {
    public final FileManagerConfig config;
    public File currentDir;

    public FileManagerViewModel(String startDir, FileManagerConfig config) {
        this.currentDir = new File(startDir);
        this.config = config;
    }

    /** The parent ("..") first, then the folder's folders and files by name. */
    public List<FileItem> items() {
        List<FileItem> items = new ArrayList<>();
        if (currentDir.getParentFile() != null) items.add(new FileItem("..", FileItem.TYPE_DIR));
        File[] files = currentDir.listFiles();
        if (files == null) return items;
        Arrays.sort(files);
        for (File file : files) items.add(new FileItem(file.getName(), file.isDirectory() ? FileItem.TYPE_DIR : FileItem.TYPE_FILE));
        return items;
    }

    public void jumpToDirectory(String path) {
        File dir = new File(path);
        if (!dir.canRead()) throw new SecurityException("Permission denied");
        currentDir = dir;
    }

    /** A folder of the one shown. */
    public void openDirectory(String name) {
        jumpToDirectory(new File(currentDir, name).getPath());
    }

    /** A new folder of this name in the one shown; false if it exists or cannot be made. */
    public boolean createDirectory(String name) {
        return !name.trim().isEmpty() && new File(currentDir, name.trim()).mkdir();
    }

    /** How the file manager was opened. */
    public static final class FileManagerConfig {
        public static final int FILE_CHOOSER_MODE = 0;
        public final int showMode;

        public FileManagerConfig(int showMode) {
            this.showMode = showMode;
        }
    }
}

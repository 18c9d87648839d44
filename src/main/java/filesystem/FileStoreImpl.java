package filesystem;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;

/** Downloaded files kept as plain files: a folder Uri and a file name make the file's Uri. */
public final class FileStoreImpl implements FileStore {
    public final Context context;
    public final FsResolver fsResolver = new FsResolver();

    public FileStoreImpl(Context context) {
        this.context = context;
    }

    /** The file's Uri, or null when the folder holds no such file. */
    public Uri getFileUri(Uri dirPath, String fileName) throws FileNotFoundException {
        if (dirPath == null || dirPath.getPath() == null) throw new FileNotFoundException(String.valueOf(dirPath));
        File file = new File(dirPath.getPath(), fileName);
        return file.exists() ? Uri.fromFile(file) : null;
    }

    /** Finds the file system module for a Uri: plain files for the file scheme. */
    public static final class FsResolver {
        public FsModule resolve(Uri uri) {
            return new FsModule();
        }
    }

    /** Works on plain files. */
    public static final class FsModule {
        public void deleteFile(Uri uri) throws FileNotFoundException {
            File file = new File(uri.getPath());
            if (!file.delete()) throw new FileNotFoundException(uri.toString());
        }
    }
}

package filesystem;

import android.content.Context;

/** Makes the download manager's file storage. */
public final class FileStoreFactory {

    public static FileStore create(Context context) {
        return new FileStoreImpl(context);
    }
}

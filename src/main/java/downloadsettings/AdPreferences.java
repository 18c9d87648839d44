package downloadsettings;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** The download settings: where files are saved. */
public class AdPreferences {
    public final Context context;

    public AdPreferences(Context context) {
        this.context = context;
    }

    /** The app's own downloads folder. */
    public String getSaveDir() {
        return Uri.fromFile(new File(context.getExternalFilesDir(null), "downloads")).toString();
    }
}

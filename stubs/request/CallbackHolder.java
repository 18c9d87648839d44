// Stands in for the file-download library's request: where from, where to, and how the callbacks run.
package request;

import java.io.File;
import java.util.concurrent.Executor;

public class CallbackHolder {
    public String url;
    public File destination;
    /** Replace a file already at the destination (otherwise it counts as downloaded). */
    public boolean overwrite;
    public boolean showNotification = true;
    /** Runs the callbacks; null runs them on the download thread. */
    public Executor handler;
}

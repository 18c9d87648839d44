// Compile-only stand-in for the download manager library's link-info fetcher (info.InfoFetcher), whose error branch is
// merged into app.ui.listeners2.ChapterLoadCallback.
package info;

import java.util.ArrayList;
import java.util.List;

public class InfoFetcher {
    public final List<Throwable> errors = new ArrayList<>();
    public final List<InfoListener> listeners = new ArrayList<>();
}

// Compile-only stand-in for the download manager library's browser-bookmarks screen (bookmarks.BookmarkFragment), whose
// delete-failed branch is merged into app.ui.listeners2.ChapterLoadCallback; the app has no in-app browser.
package bookmarks;

import android.view.View;

import androidx.fragment.app.Fragment;

public class BookmarkFragment extends Fragment {
    public Binding binding;

    public static class Binding {
        public View root;
    }
}

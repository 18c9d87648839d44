/*
 * Unlike the other bindings, extends no base class and stores root itself; list and empty are
 * looked up once from it by bookmarks_list and bookmarks_empty.
 */
package com.cynotia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;

/** Binding of layout fragment_browser_bookmarks. */
public class FragmentBrowserBookmarksBinding {
    public final View root;
    public final RecyclerView list;
    public final TextView empty;

    public FragmentBrowserBookmarksBinding(View root) {
        this.root = root;
        list = root.findViewById(R.id.bookmarks_list);
        empty = root.findViewById(R.id.bookmarks_empty);
    }
}

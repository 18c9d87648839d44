/*
 * Holds the four views of the live-TV tab's layout. Each view is looked up once by id from the
 * root passed to the constructor and exposed as a final field.
 */
package com.cynotia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;

/** Binding of layout fragment_streaming (the live-TV tab). */
public class FragmentStreamingBinding extends ViewDataBinding {
    public final Spinner genresSpinner;
    public final ImageView reloadButton;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public FragmentStreamingBinding(View root) {
        super(root);
        // Each lookup gives null when the layout has no view with that id, and the field then
        // stays null.
        genresSpinner = root.findViewById(R.id.genres_spinner);
        reloadButton = root.findViewById(R.id.reload_button);
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyView = root.findViewById(R.id.empty_view);
    }
}

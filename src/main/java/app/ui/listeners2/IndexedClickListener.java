package app.ui.listeners2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cynotia.R;

/**
 * App click listener the shrinker kept under this name; the index picks the target's type. Index 7: a
 * genres screen's action button shows its filter panel, or hides it when shown.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 7:
            default:
                View filterLayout = ((Fragment) target).requireView().findViewById(R.id.genres_filter_layout);
                filterLayout.setVisibility(filterLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }
}

package adapters;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.data.local.entity.Media;

import paging.BaseListAdapter;
import ui.fragments.GenresAdapter;

/**
 * A row whose items each open a grid of titles (LiveDataObserver kind 1): the grid's adapter is itemsAdapter, and the
 * row's holders reach this adapter as nestedGridAdapter.
 */
public abstract class NestedGridAdapter<VH extends NestedGridAdapter.ItemViewHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    public final BaseListAdapter<Media, ?> itemsAdapter = new GenresAdapter();

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final NestedGridAdapter<VH> nestedGridAdapter = NestedGridAdapter.this;

        public ItemViewHolder(View view) {
            super(view);
        }
    }
}

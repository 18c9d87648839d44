package paging;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** The list adapters' base under the name some callers use; see lists.BaseListAdapter. */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends lists.BaseListAdapter<T, VH> {

    protected BaseListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }
}

package tasks;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.MediaAdapter;

/**
 * App runnable the shrinker kept under this name; the kind picks the target's type. Kind 6: a title
 * removed from the online My List leaves the movies tab's list (MediaAdapter row).
 */
public final class HolderRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public HolderRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
            default:
                MediaAdapter.ItemViewHolder holder = (MediaAdapter.ItemViewHolder) target;
                int position = holder.getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    holder.adapter.movies.remove(position);
                    holder.adapter.notifyItemRemoved(position);
                }
        }
    }
}

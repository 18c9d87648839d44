/*
 * Feeds a list adapter base with poster items, reusing the home row's poster holder and layout so
 * grid cells bind and react to taps as row cells do.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.cynotia.R;

import java.util.Objects;

import lists.BaseListAdapter;

/** The grid dialogs' list of titles (the latest episodes have their own adapters). */
public class MediaGridAdapter extends BaseListAdapter<Object, MediaRowAdapter.PosterHolder> {

    public static final DiffUtil.ItemCallback<Object> DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            // Sameness is by reference: a refreshed list holding equal but newly created objects
            // is treated as removed and re-added items, not as changed ones.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            // Reached only for the same instance, so this null-safe equals check normally holds.
            return Objects.equals(oldItem, newItem);
        }
    };

    public MediaGridAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull
    @Override
    public MediaRowAdapter.PosterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaRowAdapter.PosterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaRowAdapter.PosterHolder holder, int position) {
        holder.bind(getItem(position));
    }
}

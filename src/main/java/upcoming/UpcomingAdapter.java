/*
 * Lists upcoming titles as plain text rows built in code, with no layout file. Each bind writes
 * the title and air date on two lines and sets a RewardAdClickListener of kind 1 that gets the
 * holder, the item and the row's context. The holder keeps the adapter it belongs to.
 */
package upcoming;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.data.model.upcoming.Upcoming;

import java.util.ArrayList;
import java.util.List;

import app.session.AppSession;
import app.settings.listeners.RewardAdClickListener;

/** The upcoming titles: each row shows its title and date; a tap plays its trailer (RewardAdClickListener kind 1). */
public final class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.UpcomingViewHolder> {
    /**
     * A null list is read as empty by getItemCount.
     */
    public List<Upcoming> items = new ArrayList<>();
    public AppSession settingsManager;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public UpcomingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Padding is in pixels, since setPadding takes pixels and no density is applied.
        row.setPadding(24, 16, 24, 16);
        return new UpcomingViewHolder(row, this);
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingViewHolder holder, int position) {
        Upcoming upcoming = items.get(position);
        ((TextView) holder.itemView).setText(upcoming.getTitle() + "\n" + upcoming.getAirDate());
        holder.itemView.setOnClickListener(new RewardAdClickListener(holder, upcoming, holder.itemView.getContext(), 1));
    }

    public static final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder is a static class, so the adapter is passed in explicitly.
         */
        public final UpcomingAdapter outer;

        public UpcomingViewHolder(TextView row, UpcomingAdapter outer) {
            super(row);
            this.outer = outer;
        }
    }
}

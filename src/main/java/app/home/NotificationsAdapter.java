/*
 * Keeps notifications in memory, newest at the top, and binds each to a row with its artwork,
 * title and message; one click listener set from outside is given to every row. add and clear
 * change the list and each tells the RecyclerView what moved.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;

import java.util.ArrayList;
import java.util.List;

import analytics.AppUtils;

/** The notifications processed while the app runs, newest first: artwork, title and message. */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.Holder> {

    /** The local broadcast that asks for a notification: its "tmdb" extra names the title. */
    public static final String ACTION_LOCAL_NOTIFICATION = "com.cynotia.ACTION_LOCAL_NOTIFICATION";

    public final List<Item> items = new ArrayList<>();
    /** Set by the notifications dialog; called with the tapped item's view. */
    public Object onItemClickListener;

    public void add(Item item) {
        // Inserting at index 0 keeps the newest first; notifying just position 0 animates one
        // insertion instead of redrawing all rows.
        items.add(0, item);
        notifyItemInserted(0);
    }

    public void clear() {
        items.clear();
        // Every row goes at once, so a full data-set change is reported.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Item item = items.get(position);
        holder.title.setText(item.title);
        holder.message.setText(item.message);
        AppUtils.loadImage(holder.itemView.getContext(), item.imageUrl, holder.image);
        // The field is untyped, so the listener is applied only when it really is a
        // View.OnClickListener; every row shares the one listener and tells rows apart only
        // through the view it is passed.
        if (onItemClickListener instanceof View.OnClickListener) {
            holder.itemView.setOnClickListener((View.OnClickListener) onItemClickListener);
        }
    }

    public static final class Item {
        public final String id;
        public final String title;
        public final String message;
        public final String imageUrl;
        /** The title's type ("movie", "serie", "anime"): the details screen a tap on the row opens. */
        public final String type;

        /**
         * Fields are set once, so an item never changes after it is added and rows only move by
         * insertion or clear.
         */
        public Item(String id, String title, String message, String imageUrl, String type) {
            this.id = id;
            this.title = title;
            this.message = message;
            this.imageUrl = imageUrl;
            this.type = type;
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView message;

        Holder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.notification_image);
            title = itemView.findViewById(R.id.notification_title);
            message = itemView.findViewById(R.id.notification_message);
        }
    }
}

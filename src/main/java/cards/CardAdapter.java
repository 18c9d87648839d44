/*
 * Shows a list of networks as cards, each with its name and a logo that AppUtils loads from the
 * network's image URL. The items list and networkAdapter are set from outside the adapter.
 * networkAdapter must be non-null before any card binds, because each card's click listener is
 * built on a NetworkViewHolder made from that adapter around the card's own view.
 */
package cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.model.networks.Network;

import java.util.ArrayList;
import java.util.List;

import analytics.AppUtils;
import app.details.DetailClickListener;
import app.details.NetworkAdapter;
import bindings.RowCategoryBinding;

/** The networks dialog's cards: logo and name (ListSubscriber fills it); a card opens its network as the home row's does. */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardHolder> {

    public List<Network> items = new ArrayList<>();
    public Context context;
    /** The home networks row, whose holder a network's dialog (DetailClickListener action 0) hangs off. */
    public NetworkAdapter networkAdapter;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no card is bound while items is unset.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CardHolder holder, int position) {
        Network network = items.get(position);
        holder.name.setText(network.getName());
        AppUtils.loadImage(holder.itemView.getContext(), network.getImageUrl(), holder.logo);
        // NetworkViewHolder is an inner class of NetworkAdapter, hence networkAdapter.new. It
        // wraps this card's view in a RowCategoryBinding, and DetailClickListener receives it
        // together with the network and action 0.
        holder.itemView.setOnClickListener(new DetailClickListener(networkAdapter.new NetworkViewHolder(new RowCategoryBinding(holder.itemView)), network, 0));
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        final ImageView logo;
        final TextView name;

        CardHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.poster);
            name = itemView.findViewById(R.id.title);
        }
    }
}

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

/** The networks' cards: logo and name (the home networks row and the networks dialog; ListSubscriber fills it). */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardHolder> {

    public List<Network> items = new ArrayList<>();
    public Context context;

    @Override
    public int getItemCount() {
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

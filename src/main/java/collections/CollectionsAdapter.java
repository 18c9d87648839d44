/*
 * Binds a list of MediaCollection rows and shows each one by its name. Each row gets a
 * RewardAdClickListener carrying the holder, the name, the collection and kind 1. The adapter also
 * owns the ApiRepository, which CollectionMoviesFunction reads through adapter.repository to fetch
 * a collection's titles.
 */
package collections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cynotia.R;
import com.cynotia.data.model.collections.MediaCollection;

import java.util.ArrayList;
import java.util.List;

import adapters.NestedGridAdapter;
import app.ui.listeners2.RewardAdClickListener;
import repository.ApiRepository;

/** Home's collections row: each collection by its name; a tap opens its titles in a grid dialog (RewardAdClickListener kind 1). */
public final class CollectionsAdapter extends NestedGridAdapter<CollectionsAdapter.CollectionViewHolder> {
    public final ApiRepository repository;
    /** The collection whose titles the grid dialog shows (CollectionMoviesFunction loads them). */
    public final MutableLiveData<String> collectionId = new MutableLiveData<>();
    public List<MediaCollection> items = new ArrayList<>();

    public CollectionsAdapter(ApiRepository repository) {
        this.repository = repository;
    }

    public void setItems(List<MediaCollection> list) {
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never see null.
        // notifyDataSetChanged redraws every row because no diff is computed.
        items = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public CollectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inherited context field is refreshed from the parent each time a holder is created,
        // before that holder's row is bound.
        context = parent.getContext();
        return new CollectionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionViewHolder holder, int position) {
        MediaCollection collection = items.get(position);
        holder.name.setText(collection.getName());
        holder.itemView.setOnClickListener(new RewardAdClickListener(holder, collection.getName(), collection, 1));
    }

    public final class CollectionViewHolder extends NestedGridAdapter<CollectionViewHolder>.ItemViewHolder {
        /**
         * this$0 exposes the outer adapter, so code given only a holder can reach the adapter, its
         * items and its repository.
         */
        public final CollectionsAdapter this$0 = CollectionsAdapter.this;
        public final TextView name;

        public CollectionViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.collection_name);
        }
    }
}

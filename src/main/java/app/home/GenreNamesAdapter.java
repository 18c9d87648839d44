package app.home;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.data.model.genres.Genre;

import java.util.ArrayList;
import java.util.List;

/**
 * The back end's genres by name (NetworksSubscriber fills it): a name opens its titles' grid dialog through
 * HomeFragment.showMoviesByGenre, on home's genres row by app.ads.ActionClickListener kind 1, in the genres'
 * "see all" list by app.listeners.NavigationClickListener kind 5.
 */
public final class GenreNamesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final HomeFragment fragment;
    public final boolean row;
    public List<Genre> genres = new ArrayList<>();

    public GenreNamesAdapter(HomeFragment fragment, boolean row) {
        this.fragment = fragment;
        this.row = row;
    }

    @Override
    public int getItemCount() {
        return genres == null ? 0 : genres.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView name = new TextView(parent.getContext());
        name.setPadding(24, 16, 24, 16);
        return new RecyclerView.ViewHolder(name) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String name = genres.get(position).getName();
        ((TextView) holder.itemView).setText(name);
        holder.itemView.setOnClickListener(row ? new app.ads.ActionClickListener(1, fragment, name) : new app.listeners.NavigationClickListener(5, fragment, name));
    }
}

package app.ui.handlers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.data.model.episode.LatestEpisodes;
import com.cynotia.databinding.ItemLatestEpisodeBinding;

import java.util.ArrayList;
import java.util.List;

/** A list of latest episodes, each row filled through ItemLatestEpisodeBinding (AdController, CastController, CastQueueHost). */
public abstract class LatestEpisodesBaseAdapter<H extends LatestEpisodesBaseAdapter.Holder> extends RecyclerView.Adapter<H> {

    public final Context context;
    public List<LatestEpisodes> episodes = new ArrayList<>();

    protected LatestEpisodesBaseAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<LatestEpisodes> list) {
        episodes = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** A page of latest episodes from the back end (the home grid dialog). */
    public void submitList(List<LatestEpisodes> list) {
        setItems(list);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull H holder, int position) {
        holder.binding.show(episodes.get(position));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemLatestEpisodeBinding binding;

        public Holder(ItemLatestEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

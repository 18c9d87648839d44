/*
 * RecyclerView adapter for a list of Media rows, each showing a title and a poster, with a remove
 * button and a clickable card. It holds the repositories, session and auth store that its
 * listeners reach through ItemViewHolder.adapter: ActionClickListener mode 0 opens the remove
 * dialog and OptionClickListener mode 0 loads movie details. context must be set before binding,
 * because dialogs, toasts and image loading all use it.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.util.GridItemImageView;

import java.util.List;

import bindings.ItemFavBinding;
import io.reactivex.disposables.CompositeDisposable;
import app.session.AppSession;
import managers.SessionStore;
import repository.ApiClient;
import repository.ApiRepository;
import analytics.AppUtils;

public final class MediaAdapter extends RecyclerView.Adapter {
    public final CompositeDisposable subscriptions;
    public final ApiRepository repository;
    public final AppSession session;
    public final ApiClient seriesRepository;
    public final SessionStore auth;
    public Context context;
    /**
     * Backing list for binding and counting; null means zero items. After addMediaReleases it is
     * the same object as movies, so later additions show up in both.
     */
    public List<Media> mediaList;
    public FavoritesListener listener;
    /** The titles shown, once added by addMediaReleases. */
    public final List<Media> movies = new java.util.ArrayList<>();

    public MediaAdapter(ApiRepository repository, AppSession session, ApiClient seriesRepository, SessionStore auth) {
        this.subscriptions = new CompositeDisposable();
        this.repository = repository;
        this.session = session;
        this.seriesRepository = seriesRepository;
        this.auth = auth;
    }

    /**
     * Appends to movies and points mediaList at it; no change notification is sent here.
     */
    public final void addMediaReleases(List<Media> releases) {
        movies.addAll(releases);
        mediaList = movies;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Static reads; the values are unused.
        int staticInt = ItemFavBinding.STATIC_INT;
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        // Inflates item_fav without attaching it to the parent, since RecyclerView attaches row
        // views itself.
        ItemFavBinding binding = (ItemFavBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fav, parent, false, null);
        return new ItemViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder item = (ItemViewHolder) holder;
        MediaAdapter adapter = item.adapter;
        // The position comes from the range given by getItemCount, so mediaList is non-null
        // whenever a bind happens.
        Media media = adapter.mediaList.get(position);
        ItemFavBinding binding = item.binding;
        binding.title.setText(media.getTitle());
        // New listeners are created on each bind, so a recycled row's buttons act on the media
        // bound now, not on the media shown before.
        binding.removeButton.setOnClickListener(new ActionClickListener(0, item, media));
        binding.itemCard.setOnClickListener(new OptionClickListener(item, media, 0));
        AppUtils.loadImage(adapter.context, media.getPosterPath(), (GridItemImageView) binding.image);
    }

    @Override
    public final int getItemCount() {
        List<Media> list = this.mediaList;
        return list != null ? list.size() : 0;
    }


    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemFavBinding binding;
        /**
         * Gives listeners built for this row access to the enclosing adapter's services and
         * context.
         */
        public final MediaAdapter adapter = MediaAdapter.this;

        public ItemViewHolder(@NonNull ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

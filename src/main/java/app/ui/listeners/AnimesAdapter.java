/*
 * Shows a list of Animes as cards, each with a title, a poster and two click targets. The list and
 * context fields are public and filled from outside: ListUpdateObserver writes both and then
 * notifies, so the adapter shows nothing until then. Each view holder keeps a reference back to
 * its adapter. The click listeners and observers use that reference to reach the context, the
 * repository and the shared scheduler field.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotia.R;
import com.cynotia.data.local.entity.Animes;
import com.cynotia.util.GridItemImageView;

import java.util.List;

import analytics.AppUtils;
import bindings.ItemFavBinding;
import app.listeners.NavigationClickListener;
import repository.AnimeRepository;

public final class AnimesAdapter extends RecyclerView.Adapter {
   /**
    * One instance per adapter, reached by listeners such as AnimeSaveClickListener through the
    * holder's adapter field.
    */
   public final kq.a_2 scheduler = new kq.a_2();
   public List<Animes> animes;
   public final AnimeRepository repository;
   public Context context;

   public AnimesAdapter(AnimeRepository repository) {
      this.repository = repository;
   }

   @Override
   public final int getItemCount() {
      List<Animes> animes = this.animes;
      // A null list counts as empty, so the view can be attached before any data arrives.
      return animes != null ? animes.size() : 0;
   }

   @Override
   @NonNull
   public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ItemFavBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_fav, parent, false);
      return new AnimesAdapter.AnimeViewHolder(binding);
   }

   @Override
   public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
      AnimeViewHolder holder = (AnimeViewHolder) viewHolder;
      AnimesAdapter adapter = holder.adapter;
      // Reads the list through the holder's adapter, which is this adapter, and assumes the list
      // is non-null whenever an item is bound.
      Animes item = adapter.animes.get(position);
      ItemFavBinding binding = holder.binding;
      binding.titleText.setText(item.getName());
      // The card and the action button each get their own listener, built from the same holder and
      // item.
      binding.itemLayout.setOnClickListener(new NavigationClickListener(2, holder, item));
      binding.actionButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.b_2(holder, item, 1));
      Context context = adapter.context;
      GridItemImageView posterImage = binding.posterImage;
      // Poster loading uses the adapter's context, so that context must already be set when
      // binding happens.
      AppUtils.loadImage(context, item.getPosterPath(), posterImage);
   }

   public final class AnimeViewHolder extends RecyclerView.ViewHolder {
      public final ItemFavBinding binding;
      // Owning adapter, read by the click handlers that receive this holder
      public final AnimesAdapter adapter = AnimesAdapter.this;

      public AnimeViewHolder(@NonNull ItemFavBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}

/*
 * Observer that opens the anime details screen for each emitted value, using the context of the
 * holder's adapter. Completion, errors and the subscription are ignored.
 */
package app.ui.listeners;

import android.content.Intent;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;

import jq.j_2;
import kq.b_2;

import org.jetbrains.annotations.NotNull;

public final class AnimeOpenObserver implements j_2 {
   public final AnimesAdapter.AnimeViewHolder holder;

   public AnimeOpenObserver(AnimesAdapter.AnimeViewHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(@NotNull Throwable error) {
   }

   @Override
   public final void onNext(@NotNull Object value) {
      // The emitted value must be a Media, and it travels to the details screen as the "movie"
      // extra.
      Media media = (Media)value;
      AnimesAdapter.AnimeViewHolder holder = this.holder;
      // adapter.context is assigned from outside the adapter (ListUpdateObserver sets it), so it
      // must be set before any value arrives here.
      Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
      intent.putExtra("movie", media);
      holder.adapter.context.startActivity(intent);
   }

   @Override
   public final void onSubscribe(@NotNull b_2 disposable) {
   }
}

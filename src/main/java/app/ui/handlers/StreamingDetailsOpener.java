/*
 * Opens the streaming details screen for a Media value that arrives at onNext, using the context
 * of the holder's owner. The completion, error and subscribe callbacks ignore their events.
 */
package app.ui.handlers;

import android.content.Intent;

import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class StreamingDetailsOpener implements jq.j_2 {
   private final DetailsFragment.FeaturedHolder owner;

   public StreamingDetailsOpener(DetailsFragment.FeaturedHolder adapter) {
      this.owner = adapter;
   }

   @Override
   public void onComplete() {
   }

   @Override
   public void onError(@NotNull Throwable throwable) {
   }

   @Override
   public void onNext(@NotNull Object value) {
      // The cast throws ClassCastException if the emitted value is not a Media.
      Media movie = (Media)value;
      DetailsFragment.FeaturedHolder adapter = this.owner;
      Intent intent = new Intent(adapter.owner.context, StreamingetailsActivity.class);
      intent.putExtra("movie", movie);
      adapter.owner.context.startActivity(intent);
   }

   @Override
   public void onSubscribe(@NotNull kq.b_2 disposable) {
   }
}

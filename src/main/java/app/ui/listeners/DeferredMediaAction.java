/*
 * A deferred task that deletes one media record, with the action code choosing the path. With 0 it
 * removes a Series through the series adapter's repository. With any other value it logs and
 * deletes a Stream through the dao of a StreamingDetailViewModel's repository.
 */
package app.ui.listeners;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.local.entity.Series;
import com.cynotia.data.local.entity.Stream;
import com.cynotia.ui.viewmodels.StreamingDetailViewModel;

import repository.ApiRepository;
import mq.a_2;

public final class DeferredMediaAction implements a_2 {
   public final Media media;
   public final Object target;
   public final int action;

   public DeferredMediaAction(Object target, Media media, int action) {
      this.action = action;
      this.target = target;
      this.media = media;
   }

   @Override
   public final void run() {
      Media media = this.media;
      Object target = this.target;
      // The target and the media are cast to the types the action code expects, so a mismatch
      // throws ClassCastException only when the task runs.
      switch (this.action) {
         case 0:
            ((SeriesAdapter.SeriesViewHolder) target).adapter.repository.removeSeries((Series) media);
            break;
         default:
            ApiRepository repository = ((StreamingDetailViewModel) target).repository;
            // getClass() throws NullPointerException on a null repository, before any logging or
            // deletion happens.
            repository.getClass();
            Stream stream = (Stream) media;
            // The stream title is logged before the row is deleted.
            nz.a_2.a.f("Removing %s to database", new Object[]{stream.getTitle()});
            repository.dao.deleteStream(stream);
      }

   }
}

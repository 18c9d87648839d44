/*
 * Background action run through CompletableFromAction on the IO scheduler: mode 0 deletes a Media
 * from history through the adapter's repository, and any other mode updates the target view
 * model's stored series, which needs media to actually be a Series instance.
 */
package app.ui.listeners;

import com.cynotia.data.local.entity.Media;
import com.cynotia.data.local.entity.Series;
import com.cynotia.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.functions.Action;

public final class ActionRunnable implements Action {
    public final int mode;
    public final Object target;
    public final Media media;

    public ActionRunnable(Object target, Media media, int mode) {
        this.mode = mode;
        this.target = target;
        this.media = media;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                MediaAdapter.ItemViewHolder h = (MediaAdapter.ItemViewHolder) target;
                MediaAdapter adapter = h.adapter;
                adapter.repository.deleteHistory(media);
                return;
            }
            default: {
                ((SerieDetailViewModel) target).repository.updateSerie((Series) media);
            }
        }
    }
}

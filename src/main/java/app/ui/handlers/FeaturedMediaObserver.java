package app.ui.handlers;

import com.cynotia.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import analytics.DialogHelper;

/** Opens the details screen of the featured title's kind once its details arrive; a failed lookup shows the error dialog. */
public final class FeaturedMediaObserver implements Observer<Media> {
    public final DetailsFragment.FeaturedHolder holder;

    public FeaturedMediaObserver(DetailsFragment.FeaturedHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Media media) {
        holder.loadType(media, media.getType());
    }

    @Override
    public void onError(Throwable e) {
        DialogHelper.showError(holder.fragment.context);
    }

    @Override
    public void onComplete() {
    }
}

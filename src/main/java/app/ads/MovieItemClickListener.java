package app.ads;

import android.view.View;

import com.cynotia.data.local.entity.Media;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** A row of the player's movie list: the title's details are fetched, then its access is checked and it plays. */
public final class MovieItemClickListener implements View.OnClickListener {
    public final MovieListAdapter.MovieViewHolder holder;
    public final Media media;

    public MovieItemClickListener(MovieListAdapter.MovieViewHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.repository.apiService.getMedia(media.getId(), "movie").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaCheckErrorObserver(holder));
    }
}

/*
 * Runs one of four click actions, chosen by kind, on the owner and item passed to the constructor.
 * Kind 0 toggles a movie in the watchlist, either locally through the view model or online through
 * the API, and updates the favorite icon. Kind 1 requests a user profile, kind 2 loads a serie for
 * a featured entry, and any other kind opens MovieDetailsActivity for a media item. In kinds 0 and
 * 1, network work runs on the background or io scheduler and its results reach observers on the
 * main thread.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.applovin.impl.h20;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.featureds.Featured;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.moviedetails.MovieDetailsActivity.AddWatchlistObserver;
import com.cynotia.ui.moviedetails.MovieDetailsActivity.RemoveWatchlistObserver;
import com.cynotia.ui.users.ProfileListAdapter;
import com.cynotia.ui.users.ProfileObserver;
import com.cynotia.ui.viewmodels.MovieDetailViewModel;

import analytics.AppUtils;
import app.ui.handlers.DetailsFragment;
import app.ui.handlers.DetailsFragment.FeaturedHolder;
import app.ui.handlers.MediaHolder;
import app.ui.handlers.MediaPlaybackObserver;
import logging.AppLogger;
import logging.AppLogger.LoggerTree;
import profiles.UserProfile;
import repository.ApiClient;
import repository.ApiRepository;
import rx.RxSchedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final int kind;

    /**
     * Callers must pair kind with matching types: 0 needs a MovieDetailsActivity and a Media, 1 a
     * ProfileHolder and a UserProfile, 2 a FeaturedHolder and a Featured, and any other value a
     * MediaHolder and a Media.
     */
    public MultiActionClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }


	@Override
	public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.owner;
                int i = movieDetailsActivity.appConfig.getSettings().getEnableOnlineFavorites();
                Media media = (Media) this.item;
                // Local watchlist unless online favorites are enabled and the user is signed in
                if (i != 1 || movieDetailsActivity.networkStatus.getState().getValue() == null) {
                    ApiRepository repo = movieDetailsActivity.mediaRepository;
                    // Media ids are strings, so parseInt throws NumberFormatException for an id
                    // that is not numeric.
                    int id = Integer.parseInt(media.getId());
                    // Whether the id is in localFavorites decides the direction of the toggle:
                    // present means remove, absent means add.
                    if (repo.localFavorites.contains(id)) {
                        AppLogger.tree.d("Removed From Watchlist", new Object[0]);
                        movieDetailsActivity.movieDetailViewModel.removeFromWatchlist(media);
                        movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        AppUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.removed_mylist) + media.getTitle());
                        return;
                    }
                    LoggerTree logger = AppLogger.tree;
                    logger.d("Added To Watchlist", new Object[0]);
                    MovieDetailViewModel viewModel = movieDetailsActivity.movieDetailViewModel;
                    logger.d("Movie Added To Watchlist");
                    // The insert runs as a Completable on the background scheduler and is tracked
                    // in the view model's CompositeDisposable. The icon and toast change at once,
                    // without waiting for the insert to finish.
                    viewModel.compositeDisposable.add(io.reactivex.Completable.fromAction(new h20(viewModel, media)).subscribeOn(RxSchedulers.background).subscribe());
                    movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    AppUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.added_mylist) + media.getTitle());
                } else if (movieDetailsActivity.inFavorites) {
                    movieDetailsActivity.apiClient.apiService.removeFavoriteMovie(media.getId()).subscribeOn(RxSchedulers.background).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveWatchlistObserver(movieDetailsActivity));
                    movieDetailsActivity.inFavorites = false;
                    movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                } else {
                    movieDetailsActivity.apiClient.apiService.addFavoriteMovie(media.getId()).subscribeOn(RxSchedulers.background).observeOn(AndroidSchedulers.mainThread()).subscribe(new AddWatchlistObserver(movieDetailsActivity, media));
                    movieDetailsActivity.inFavorites = true;
                    movieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                }
                return;
            case 1:
                ApiClient api = ((ProfileListAdapter.ProfileHolder) this.owner).outer.apiClient;
                // The profile id is sent as a string, and ProfileObserver gets the response on the
                // main thread together with the holder.
                api.apiService.requestProfile(String.valueOf(((UserProfile) this.item).getId())).subscribeOn(RxSchedulers.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileObserver((ProfileListAdapter.ProfileHolder) this.owner));
                return;
            case 2:
                FeaturedHolder featuredHolder = (FeaturedHolder) this.owner;
                DetailsFragment detailsFragment = featuredHolder.fragment;
                // The serie is requested by the featured entry's media id and the access code from
                // the session settings, on the background scheduler; MediaPlaybackObserver
                // receives the result with the holder.
                com.adjust.sdk.network.a_2.e(detailsFragment.repository.mediaService.getSerieById(String.valueOf(((Featured) this.item).getMediaId()), detailsFragment.appSession.getSettings().getAccessCode()).subscribeOn(RxSchedulers.background)).a(new MediaPlaybackObserver(featuredHolder));
                return;
            default:
                MediaHolder mediaHolder = (MediaHolder) this.owner;
                Media media2 = (Media) this.item;
                Context context = mediaHolder.context;
                // The media goes into the intent as the "movie" extra, which the Intent.putExtra
                // overloads accept only for a Serializable or Parcelable value.
                Intent intent = new Intent(context, MovieDetailsActivity.class); intent.putExtra("movie", media2); context.startActivity(intent);
                return;
        }
    }
}

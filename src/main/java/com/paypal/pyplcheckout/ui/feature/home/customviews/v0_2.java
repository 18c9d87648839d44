/*
 * Observes LiveData values and dispatches on the selector fixed at construction: 0 to a shipping
 * view, 1 to a country picker fragment, 2 to cast detail rendering, 3 to a transaction details
 * view, and any other value to the genres screen. The cast branch fills the views, sets up the
 * filmography list, stores the cast id, wires two lifecycle observers and subscribes a credits
 * request that the view model holds.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.AppUtils;
import analytics.SpacingItemDecoration;
import com.paypal.pyplcheckout.domain.debug.TransactionDetails;
import com.paypal.pyplcheckout.ui.feature.address.view.fragment.PYPLCountryPickerFragment;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;
import com.cynotia.R;
import com.cynotia.data.model.credits.Cast;
import com.cynotia.data.model.genres.GenresByID;
import com.cynotia.ui.casts.CastDetailsActivity;
import com.cynotia.ui.viewmodels.MovieDetailViewModel;
import functions.CastDetailFunction;
import genres.GenreSelectedListener;
import ui.fragments.GenresFragment;
import model.Credits;
import observers.CallbackObserver;
import io.reactivex.Observable;
import repository.ApiRepository;
import schedulers.IoScheduler;

import java.util.Objects;

public final class v0_2 implements Observer {
    public final int b;
    public final Object c;

    public v0_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object obj2 = this.c;
        switch (this.b) {
            case 0:
                ShippingView.a((ShippingView) obj2, (Boolean) obj);
                return;
            case 1:
                PYPLCountryPickerFragment.j((PYPLCountryPickerFragment) obj2, (CountryPickerEvent) obj);
                return;
            case 2:
                Cast cast = (Cast) obj;
                int i = CastDetailsActivity.DEFAULT_VALUE;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) obj2;
                // Calling getClass() throws NullPointerException for a null activity before any
                // view is touched; its result is unused.
                castDetailsActivity.getClass();
                String name = cast.getName();
                castDetailsActivity.binding.textCastName.setText(name);
                AppUtils.loadImage(castDetailsActivity, cast.getProfilePath(), castDetailsActivity.binding.imageCast);
                String biography = cast.getBiography();
                String birthday = cast.getBirthday();
                int gender = cast.getGender();
                castDetailsActivity.binding.textBiography.setText(biography);
                // Gender code 1 shows "Actress"; every other value, such as 0 or 2, shows "Actor".
                if (gender == 1) {
                    castDetailsActivity.binding.textGender.setText("Actress");
                } else {
                    castDetailsActivity.binding.textGender.setText("Actor");
                }
                castDetailsActivity.binding.textBirthday.setText(birthday);
                int castId = cast.getCastId();
                // setHasFixedSize(true) tells RecyclerView that adapter changes do not alter the
                // list's own size; orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
                castDetailsActivity.binding.recyclerFilmography.setHasFixedSize(true);
                castDetailsActivity.binding.recyclerFilmography.setNestedScrollingEnabled(false);
                castDetailsActivity.binding.recyclerFilmography.setLayoutManager(new LinearLayoutManager(castDetailsActivity, 0, false));
                castDetailsActivity.binding.recyclerFilmography.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(castDetailsActivity, 0)));
                castDetailsActivity.binding.recyclerFilmography.setAdapter(castDetailsActivity.adapter);
                // castId is set before the switchMap is observed, so the derived LiveData already
                // has an id to map once the activity observer makes it active; the id is passed as
                // a String.
                castDetailsActivity.movieDetailViewModel.castId.setValue(String.valueOf(castId));
                MovieDetailViewModel movieDetailViewModel = castDetailsActivity.movieDetailViewModel;
                // switchMap reruns CastDetailFunction on each castId change and drops the previous
                // mapped source; the result is observed with the activity as the lifecycle owner.
                Transformations.switchMap(movieDetailViewModel.castId, new CastDetailFunction(movieDetailViewModel, 0))
                        .observe(castDetailsActivity, new com.paypal.android.platform.authsdk.stepup.ui.a_2(castDetailsActivity, 3));
                // Fetch the cast member's credits and publish them to the view model
                int creditsCastId = cast.getCastId();
                MovieDetailViewModel creditsViewModel = castDetailsActivity.movieDetailViewModel;
                ApiRepository repository = creditsViewModel.repository;
                // The credits request is subscribed on IoScheduler.io and takes the API key from
                // the repository's settings when the request is built.
                Observable single = com.adjust.sdk.network.a_2.e(repository.apiService
                        .getCastCredits(creditsCastId, repository.settingsManager.getSettings().getApiKey())
                        .subscribeOn(IoScheduler.io));
                androidx.lifecycle.p0_2<Credits> castCredits = creditsViewModel.castCredits;
                // A null castCredits throws NullPointerException here, before the request is
                // subscribed or any callback is created.
                Objects.requireNonNull(castCredits);
                com.criteo.publisher.i0_2 onSuccess = new com.criteo.publisher.i0_2(castCredits, 1);
                com.criteo.publisher.l0_2 onError = new com.criteo.publisher.l0_2(creditsViewModel);
                // CallbackObserver joins the success and error callbacks into one observer; the
                // same object is subscribed and then kept as a disposable.
                CallbackObserver observer = new CallbackObserver<>(onSuccess, onError);
                single.subscribe(observer);
                // Because the observer is added to compositeDisposable, disposing or clearing that
                // composite also cancels this request.
                creditsViewModel.compositeDisposable.add(observer);
                // With the activity as lifecycle owner, castCredits updates reach this observer
                // only while the activity is at least started, and the observer is removed on
                // destroy.
                castDetailsActivity.movieDetailViewModel.castCredits.observe(castDetailsActivity,
                        new com.paypal.android.platform.authsdk.stepup.analytics.a_2(castDetailsActivity, 3));
                int viewCount = cast.getViewCount();
                // The boxed count is formatted and appended straight after the localized views
                // label; no separator is added here.
                castDetailsActivity.binding.textViews.setText(castDetailsActivity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(viewCount)));
                return;
            case 3:
                PYPLTransactionDetailsView.b((PYPLTransactionDetailsView) obj2, (TransactionDetails) obj);
                return;
            default:
                GenresByID genresByID = (GenresByID) obj;
                GenresFragment genresFragment = (GenresFragment) obj2;
                genresFragment.getClass();
                // A non-empty genre list hides the empty view (8 is View.GONE) and binds the list
                // with a selection listener; an empty list shows the empty view (0 is
                // View.VISIBLE) and leaves the selector as it was.
                if (!genresByID.getGenres().isEmpty()) {
                    genresFragment.binding.emptyView.setVisibility(8);
                    genresFragment.binding.genreSelector.setItem(genresByID.getGenres());
                    genresFragment.binding.genreSelector.setOnItemSelectedListener(new GenreSelectedListener(genresFragment));
                    return;
                }
                genresFragment.binding.emptyView.setVisibility(0);
                return;
        }
    }
}

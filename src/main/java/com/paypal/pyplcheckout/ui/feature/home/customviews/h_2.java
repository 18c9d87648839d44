/*
 * Dispatches LiveData emissions to one of several screens, chosen by the int kind fixed at
 * construction. Kinds 0 and 1 forward the value to static handlers on the continue button and the
 * snapping recycler view, and kind 2 submits a paged list through a subscriber's fragment adapter.
 * Kind 3 fills the series details activity from a Media value, and any other kind refreshes the
 * networks fragment's genre spinner. The target is stored untyped and cast inside each case, so
 * the kind and the target's class must be paired correctly when the observer is created, or
 * onChanged throws ClassCastException.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import b9.j_2;

import bindings.SerieDetailsBinding;

import com.applovin.impl.zw_2;
import com.ironsource.dv_2;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.cynotia.R;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.local.entity.Series;
import com.cynotia.data.model.certifications.Certification;
import com.cynotia.data.model.genres.Genre;
import com.cynotia.data.model.genres.GenresByID;
import com.cynotia.ui.base.TrailerClickListener;
import com.cynotia.ui.seriedetails.SerieDetailsActivity;
import com.cynotia.ui.viewmodels.LoginViewModel;
import com.cynotia.ui.viewmodels.SerieDetailViewModel;

import detaillisteners.DetailActionClickListener;
import detaillisteners.DetailClickHandler;
import detaillisteners.HistoryObserver;
import app.ui.listeners2.ExpandClickListener;
import app.ui.listeners2.SeasonSelectedListener;
import detaillisteners.ViewClickListener;

import app.ui.listeners.MoviesInfoSubscriber;

import gr.b_2;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import mediaactions.ReportClickListener;

import app.listeners.LiveDataObserver2;
import medialisteners.PlayClickListener;
import medialisteners.ShareClickListener;

import model.Credits;

import genres.GenreSelectedListener;
import ui.fragments.NetworksSimpleFragment;

import repository.ApiRepository;

import app.media.sources.ServerSource;

import watchlist.WatchlistResponse;

import analytics.AppUtils;
import analytics.GlideRequest;
import analytics.GlideRequests;

public final class h_2 implements Observer {
    /**
     * Case selector read on every onChanged; values other than 0 to 3 fall to the default branch,
     * which expects a NetworksSimpleFragment target and a GenresByID value.
     */
    public final int b;
    /**
     * Receiver of each emission; its expected type depends on b, as listed per case below.
     */
    public final Object c;

    public h_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Object target = this.c;
        switch (this.b) {
            case 0:
                PayPalContinueButton.f((PayPalContinueButton) target, (ContingencyEventsModel) obj);
                return;
            case 1:
                PayPalSnappingRecyclerView.p((PayPalSnappingRecyclerView) target, (Boolean) obj);
                return;
            // Reaches the adapter through the subscriber's fragment field; the emitted PagedList
            // is passed to submitList unchanged, null included.
            case 2:
                ((MoviesInfoSubscriber) target).fragment.adapter.submitList((androidx.paging.PagedList) obj);
                return;
            // Fills the whole series details screen from one Media value. This runs again on every
            // emission, so the listeners and most child observers below are attached anew each time the
            // value changes.
            case 3: {
                // A null Media throws NullPointerException at the first getter, before any view is
                // changed.
                Media media = (Media) obj;
                int screenState = SerieDetailsActivity.screenState;
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                // The Series record takes the media id for both of its first two arguments. It is
                // rebuilt, and the activity's series, media and previewPath fields are replaced,
                // before any view work, so code reading those fields later sees this emission's
                // value.
                serieDetailsActivity.series = new Series(media.getId(), media.getId(), media.getBackdropPath(), media.getName());
                serieDetailsActivity.media = media;
                serieDetailsActivity.previewPath = media.getPreviewPath();
                String backdropPath = media.getBackdropPath();
                // The first backdrop load is built from the application context rather than the
                // activity and targets backdropImage.
                GlideRequest request = ((GlideRequest) ((GlideRequests) com.bumptech.glide.c_2.f(serieDetailsActivity.getApplicationContext())).q().T(backdropPath)).Z().c0(R.color.fragment_content_detail_overlay_end);
                u8.l_2 diskCache = u8.l_2.a;
                request.W(diskCache).f0(j_2.c()).O(serieDetailsActivity.binding.backdropImage);
                // Any setting other than 1 keeps only the load above. With 1, backdropImage is
                // loaded a second time through an activity-bound request, and coverImage receives
                // the same request chain as the first load.
                if (serieDetailsActivity.settingsManager.getSettings().getBlurBackdrop() == 1) {
                    // Blurred copy goes into the backdrop, the plain image into the cover view
                    com.bumptech.glide.l_2<Drawable> blurRequest = com.bumptech.glide.c_2.c(serieDetailsActivity).c(serieDetailsActivity).l(backdropPath);
                    b_2 blur = new b_2(5, 2);
                    blurRequest.L_2((k9.g_2) new k9.g_2().I(blur, true)).O(serieDetailsActivity.binding.backdropImage);
                    ((GlideRequest) ((GlideRequests) com.bumptech.glide.c_2.f(serieDetailsActivity.getApplicationContext())).q().T(backdropPath)).Z().c0(R.color.fragment_content_detail_overlay_end).W(diskCache).f0(j_2.c()).O(serieDetailsActivity.binding.coverImage);
                }
                String name = media.getName();
                serieDetailsActivity.binding.titleText.setText(name);
                // Null or empty seasons skip this whole block, so seasonsText, the spinner items
                // and its listener keep whatever an earlier emission set.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    // For example, three seasons show "Seasons: 3"; the selection is reset to the
                    // first season on each emission.
                    serieDetailsActivity.binding.seasonsText.setText("Seasons: " + media.getSeasons().size());
                    serieDetailsActivity.binding.seasonSpinner.setItem(media.getSeasons());
                    serieDetailsActivity.binding.seasonSpinner.setSelection(0);
                    serieDetailsActivity.binding.seasonSpinner.setOnItemSelectedListener(new SeasonSelectedListener(serieDetailsActivity, media));
                }
                // A release date that fails to parse only prints the stack trace; the rest of the
                // screen still fills.
                try {
                    serieDetailsActivity.showReleaseDate(media.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String overview = media.getOverview();
                serieDetailsActivity.binding.overviewText.setText(overview);
                // getGenres must not return null, or the loop below throws.
                List<Genre> list = media.getGenres();
                // Each genre overwrites genreText, so only the last name stays shown: for genres
                // Drama then Crime, the text ends as Crime.
                for (Genre genre : list) {
                    serieDetailsActivity.binding.genreText.setText(genre.getName());
                }
                // Second pass over the same list leaves genreName holding the last genre's name;
                // with an empty list, genreName keeps its previous value.
                Iterator<Genre> it = list.iterator();
                while (it.hasNext()) {
                    serieDetailsActivity.genreName = it.next().getName();
                }
                serieDetailsActivity.binding.backButton.setOnClickListener(new ExpandClickListener(serieDetailsActivity, 0));
                // The bar receives half the average: 7.4 shows as "7.4" and gives a rating of 3.7.
                float voteAverage = media.getVoteAverage();
                serieDetailsActivity.binding.ratingText.setText(String.valueOf(voteAverage));
                serieDetailsActivity.binding.ratingBar.setRating(voteAverage / 2.0f);
                List<Certification> certifications = media.getCertifications();
                // Null or empty certifications hide the layout, divider and text (8 is View.GONE).
                // Otherwise only the first entry is shown, as the country code followed directly
                // by the rating, so "US" and "TV-14" give "USTV-14".
                if (certifications == null || certifications.isEmpty()) {
                    serieDetailsActivity.binding.certificationLayout.setVisibility(8);
                    serieDetailsActivity.binding.certificationDivider.setVisibility(8);
                    serieDetailsActivity.binding.certificationText.setVisibility(8);
                } else {
                    StringBuilder sb = new StringBuilder();
                    Certification certification = certifications.get(0);
                    StringBuilder certificationLabel = sb.append(certification.getCountryCode()).append(certification.getCertification());
                    serieDetailsActivity.binding.certificationText.setText(certificationLabel);
                    serieDetailsActivity.binding.certificationText.setVisibility(0);
                    serieDetailsActivity.binding.certificationLayout.setVisibility(0);
                    serieDetailsActivity.binding.certificationText.setOnClickListener(new dv_2(1, serieDetailsActivity, certification));
                }
                // views must be a decimal integer string. For example, "1500" is parsed, passed to
                // formatCount and appended right after the views label. Null or non-numeric text
                // throws NumberFormatException, and nothing after this line runs for the emission.
                String views = media.getViews();
                serieDetailsActivity.binding.viewsText.setText(serieDetailsActivity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                // The media id must also parse as an int; it is parsed again below for the
                // comments, favorites and history lookups.
                int parseInt = Integer.parseInt(media.getId());
                SerieDetailViewModel serieDetailViewModel = serieDetailsActivity.serieDetailViewModel;
                String apiToken = serieDetailViewModel.preferences.getSettings().apiToken;
                // Requests the series data with the stored API token, on the scheduler held as
                // ioScheduler. It subscribes an observer built from a subscriber wrapping the
                // seasons data and an error subscriber wrapping the view model. The observer joins
                // the view model's disposables, and a new request starts on every emission.
                jq.h_2<ServerSource> single = serieDetailViewModel.repository.apiService.fetchSerie(parseInt, apiToken);
                uq.c_2 ioScheduler = br.a_2.b;
                jq.h_2 observable = com.adjust.sdk.network.a_2.e(single.e(ioScheduler));
                androidx.lifecycle.p0_2<ServerSource> seasonsData = serieDetailViewModel.seasons;
                com.criteo.publisher.h0_2 subscriber = new com.criteo.publisher.h0_2(seasonsData);
                com.criteo.publisher.l0_2 errorSubscriber = new com.criteo.publisher.l0_2(serieDetailViewModel);
                pq.f_2 observer = new pq.f_2<>(subscriber, errorSubscriber);
                observable.a(observer);
                serieDetailViewModel.disposables.c(observer);
                // One observer on seasons is registered, on the first emission of the media value.
                if (!serieDetailsActivity.serieDetailViewModel.seasons.hasObservers()) {
                    serieDetailsActivity.serieDetailViewModel.seasons.observe(serieDetailsActivity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.s_2(serieDetailsActivity, 3));
                }
                // Cast comes from the remote credits service only when the cast source setting
                // equals "IMDB" exactly and the media has an external id. With "IMDB" and a null
                // id, castAdapter is left untouched; any other source uses the casts embedded in
                // the media.
                if ("IMDB".equals(serieDetailsActivity.settingsManager.getSettings().getCastSource())) {
                    if (media.getImdbExternalId() != null) {
                        SerieDetailViewModel viewModel = serieDetailsActivity.serieDetailViewModel;
                        // The external id is parsed as an int, so any non-numeric id throws
                        // NumberFormatException here.
                        int imdbId = Integer.parseInt(media.getImdbExternalId());
                        ApiRepository apiRepository = viewModel.repository;
                        jq.h_2 creditsObservable = com.adjust.sdk.network.a_2.e(apiRepository.imdbService.fetchCredits(imdbId, apiRepository.settingsManager.getSettings().getApiKey()).e(ioScheduler));
                        androidx.lifecycle.p0_2<Credits> castInfo = viewModel.castInfo;
                        com.criteo.publisher.i0_2 castSubscriber = new com.criteo.publisher.i0_2(castInfo, 1);
                        com.criteo.publisher.l0_2 castErrorSubscriber = new com.criteo.publisher.l0_2(viewModel);
                        pq.f_2 castObserver = new pq.f_2<>(castSubscriber, castErrorSubscriber);
                        creditsObservable.a(castObserver);
                        viewModel.disposables.c(castObserver);
                        serieDetailsActivity.serieDetailViewModel.castInfo.observe(serieDetailsActivity, new LiveDataObserver2(serieDetailsActivity, 1));
                    }
                } else {
                    serieDetailsActivity.castAdapter.setCasts(media.getCasts());
                }
                float voteAverage2 = media.getVoteAverage();
                serieDetailsActivity.binding.ratingText.setText(String.valueOf(voteAverage2));
                // Only a premium value of exactly 1 shows the badge (0 is View.VISIBLE, 8 is
                // View.GONE).
                if (media.getPremium() == 1) {
                    serieDetailsActivity.binding.premiumBadge.setVisibility(0);
                } else {
                    serieDetailsActivity.binding.premiumBadge.setVisibility(8);
                }
                serieDetailsActivity.binding.playButton.setOnClickListener(new PlayClickListener(serieDetailsActivity, media, 2));
                serieDetailsActivity.binding.trailerButton.setOnClickListener(new TrailerClickListener(serieDetailsActivity, media, 1));
                // With comments enabled, the count is fetched with the stored API token and
                // delivered to CommentCountObserver; commentsLayout visibility is not touched on
                // that path.
                if (serieDetailsActivity.settingsManager.getSettings().getEnableComments() == 1) {
                    serieDetailsActivity.mediaRepository.apiService.getComments(Integer.parseInt(media.getId()), serieDetailsActivity.settingsManager.getSettings().apiToken).e(br.a_2.c).c(iq.b_2.a()).a(new app.ui.listeners2.CommentCountObserver(serieDetailsActivity));
                } else {
                    serieDetailsActivity.binding.commentsLayout.setVisibility(8);
                }
                // When zw_2.f returns 1 for this session, no ads load and every ad container
                // is hidden.
                if (zw_2.f(serieDetailsActivity.userSession) != 1) {
                    AppUtils.loadInterstitialAd(serieDetailsActivity.settingsManager, serieDetailsActivity, serieDetailsActivity.adsHolder);
                    AppUtils.loadBannerAds(serieDetailsActivity.settingsManager, serieDetailsActivity, null, serieDetailsActivity.binding, null, null, null);
                } else {
                    serieDetailsActivity.binding.adContainer.setVisibility(8);
                    serieDetailsActivity.binding.bannerContainer.setVisibility(8);
                    serieDetailsActivity.binding.nativeAdContainer.setVisibility(8);
                    serieDetailsActivity.binding.adDivider.setVisibility(8);
                }
                // A scroll listener capturing this emission's media is added to the view tree each
                // time this case runs.
                serieDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new app.ui.listeners2.ToolbarScrollListener(serieDetailsActivity, media));
                SerieDetailsBinding binding = serieDetailsActivity.binding;
                AppUtils.setupToolbar(serieDetailsActivity, binding.toolbar, binding.appBar);
                serieDetailsActivity.binding.shareButton.setOnClickListener(new ShareClickListener(serieDetailsActivity, media, 1));
                serieDetailsActivity.binding.reportButton.setOnClickListener(new ReportClickListener(serieDetailsActivity, media, 1));
                // The server watchlist status is used only when online favorites is 1 and the user
                // info carries a token; getUserInfo must not return null. Otherwise the local
                // favorites table decides the icon: ic_in_favorite when the id is stored,
                // add_from_queue when not.
                if (serieDetailsActivity.settingsManager.getSettings().getOnlineFavorites() == 1 && serieDetailsActivity.authManager.getUserInfo().getToken() != null) {
                    LoginViewModel loginViewModel = serieDetailsActivity.loginViewModel;
                    String id = media.getId();
                    jq.h_2 watchlistObservable = com.adjust.sdk.network.a_2.e(loginViewModel.userRepository.apiService.getWatchlistStatus(id).e(ioScheduler));
                    androidx.lifecycle.p0_2<WatchlistResponse> watchlistResponse = loginViewModel.watchlistResponse;
                    com.criteo.publisher.k0_2 consumer = new com.criteo.publisher.k0_2(watchlistResponse, 7);
                    com.criteo.publisher.l0_2 throwableConsumer = new com.criteo.publisher.l0_2(loginViewModel);
                    pq.f_2 watchlistObserver = new pq.f_2<>(consumer, throwableConsumer);
                    watchlistObservable.a(watchlistObserver);
                    loginViewModel.disposables.c(watchlistObserver);
                    serieDetailsActivity.loginViewModel.watchlistResponse.observe(serieDetailsActivity, new com.paypal.pyplcheckout.ui.feature.home.fragments.c_2(serieDetailsActivity, 1));
                } else if (serieDetailsActivity.mediaRepository.favoriteDao.isFavorite(Integer.parseInt(media.getId()))) {
                    serieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    serieDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                }
                // The history query of the previous value (kept on the resume button it drives) stops being observed.
                if (serieDetailsActivity.binding.resumeButton.getTag() instanceof androidx.lifecycle.LiveData) {
                    ((androidx.lifecycle.LiveData) serieDetailsActivity.binding.resumeButton.getTag()).removeObservers(serieDetailsActivity);
                }
                // History for this media is queried with the fixed value "1". The LiveData is
                // stored as the resume button's tag before it is observed, so the next emission
                // can find and detach it in the step above.
                androidx.lifecycle.LiveData historyData = serieDetailsActivity.mediaRepository.historyDao.getHistory(Integer.parseInt(media.getId()), "1");
                serieDetailsActivity.binding.resumeButton.setTag(historyData);
                historyData.observe(serieDetailsActivity, new HistoryObserver(0, serieDetailsActivity, media));
                // Click handlers are bound last, after the favorite icon and history state are set
                // up, and each receives this emission's media.
                serieDetailsActivity.binding.favoriteIcon.setOnClickListener(new DetailActionClickListener(serieDetailsActivity, media, 0));
                serieDetailsActivity.binding.resumeButton.setOnClickListener(new DetailClickHandler(serieDetailsActivity, media, 0));
                return;
            }
            default: {
                // The close listener is rebound on each emission, an empty genre list included.
                GenresByID genresByID = (GenresByID) obj;
                NetworksSimpleFragment networksSimpleFragment = (NetworksSimpleFragment) target;
                networksSimpleFragment.binding.closeButton.setOnClickListener(new ViewClickListener(networksSimpleFragment, 3));
                // getGenres must not be null. A non-empty list hides the empty view, loads the
                // genres and selects the first with the flag true; the listener is attached after
                // that selection.
                if (!genresByID.getGenres().isEmpty()) {
                    networksSimpleFragment.binding.emptyView.setVisibility(8);
                    networksSimpleFragment.binding.genreSpinner.setItem(genresByID.getGenres());
                    networksSimpleFragment.binding.genreSpinner.setSelection(0, true);
                    networksSimpleFragment.binding.genreSpinner.setOnItemSelectedListener(new GenreSelectedListener(networksSimpleFragment));
                    return;
                }
                // An empty list shows emptyView (0 is View.VISIBLE), and the spinner keeps its
                // previous items.
                networksSimpleFragment.binding.emptyView.setVisibility(0);
                return;
            }
        }
    }
}

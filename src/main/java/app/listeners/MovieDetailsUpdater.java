/*
 * A single LiveData observer whose kind picks one of six ways to consume a value. Kind 0 does most
 * of the work: given the loaded Media, it builds a Download record, loads artwork and fills the
 * text and rating views. It also starts the related, credits, comments and favorite requests
 * through the view models, wires the buttons of the details screen, and decides whether the resume
 * and ad views show. Kinds 1, 2 and 4 pass a Boolean or String to a static method of the owner's
 * class, kind 3 fills a horizontal media list, and any other kind submits a list to a genres
 * fragment adapter.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.impl.zw_2;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView;
import com.cynotia.R;
import com.cynotia.data.local.entity.Download;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.certifications.Certification;
import com.cynotia.data.model.genres.Genre;
import com.cynotia.ui.moviedetails.MovieDetailsActivity;
import com.cynotia.ui.player.activities.GenreLoadObserver;
import com.cynotia.ui.viewmodels.LoginViewModel;
import com.cynotia.ui.viewmodels.MovieDetailViewModel;

import analytics.AppUtils;
import analytics.GlideRequest;
import analytics.GlideRequests;
import analytics.SpacingItemDecoration;
import model.Credits;
import diskcache.CacheStrategy;
import watchlist.WatchlistResponse;
import dao.HistoryDao;
import io.reactivex.android.schedulers.AndroidSchedulers;
import notification.DeferredRunnable;
import observers.ConsumerObserver;
import lists.AdDefaults;
import io.reactivex.Observable;
import repository.ApiRepository;
import requestoptions.ImageRequestOptions;
import app.media.sources.ServerSource;
import schedulers.AppSchedulers;
import io.reactivex.Scheduler;
import transformations.BlurEffect;
import transitions.CrossFadeOptions;
import genres.GenreSelectedListener;
import ui.fragments.GenresFragment;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

/**
 * A raw Observer: the value is cast per kind, so a value of the wrong type for the chosen kind
 * fails with ClassCastException.
 */
public final class MovieDetailsUpdater implements androidx.lifecycle.Observer {
    public final Object owner;
    public final int kind;

    public MovieDetailsUpdater(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        Object o = owner;
        switch (kind) {
            case 0: {
                Media it = (Media) value;
                int screenId = MovieDetailsActivity.SCREEN_ID;
                MovieDetailsActivity activity = ((MovieDetailsActivity) o);
                // getClass() only forces a null check on the owner; a null owner throws before
                // anything is built.
                activity.getClass();
                // The Download keeps the id, IMDb id, backdrop image and title, with an empty
                // string as its last argument.
                activity.download = new Download(it.getId(), it.getImdbExternalId(), it.getBackdropImage(), it.getTitle(), "");
                // Each pass overwrites genreName, so after the loop it holds the last genre's
                // name; it stays unchanged when the media has no genres.
                Iterator<Genre> genreIterator = it.getGenres().iterator();
                while (genreIterator.hasNext()) {
                    Genre genre = genreIterator.next();
                    activity.genreName = genre.getName();

                }

                // The poster image, not the backdrop, is loaded center-cropped into the backdrop
                // view, with a placeholder colour, full disk caching and a cross-fade.
                String posterImage = it.getPosterImage();

                ((GlideRequest) ((GlideRequests) com.bumptech.glide.c_2.f(activity.getApplicationContext())).asDrawable().load(posterImage)).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(CacheStrategy.ALL).transition(CrossFadeOptions.withCrossFade()).into(activity.binding.backdropView);

                // With blur set to 1, a second request for the same poster draws a blurred copy
                // into the backdrop view. The poster view itself is loaded only in this branch.
                if (activity.appConfig.getSettings().getBlurEnabled() == 1) {
                    com.bumptech.glide.l_2<Drawable> blurRequest = com.bumptech.glide.c_2.c(activity).c(activity).l(posterImage);
                    BlurEffect blur = new BlurEffect(5, 2);
                    blurRequest.L_2((ImageRequestOptions) new ImageRequestOptions().transform(blur, true)).O(activity.binding.backdropView);
                    ((GlideRequest) ((GlideRequests) com.bumptech.glide.c_2.f(activity.getApplicationContext())).asDrawable().load(posterImage)).centerCrop().placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(CacheStrategy.ALL).transition(CrossFadeOptions.withCrossFade()).into(activity.binding.posterView);


                }

                String mediaTitle = it.getTitle();
                activity.binding.titleText.setText(mediaTitle);

                // A release date that cannot be parsed only prints a stack trace, and the rest of
                // the screen is still filled.
                try {
                    activity.showReleaseYear(it.getReleaseDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String overview = it.getOverview();
                activity.binding.overviewText.setText(overview);
                // As with genreName, the genre label ends up showing only the last genre's name.
                Iterator<Genre> iterator = it.getGenres().iterator();
                while (iterator.hasNext()) {
                    Genre genreItem = iterator.next();
                    activity.binding.genreText.setText(genreItem.getName());
                }

                if (!activity.isFirstLoad) {
                    activity.finishAffinity();
                }

                activity.binding.backButton.setOnClickListener(new MultiClickListener(activity, 0));
                String mediaId = it.getId();
                MovieDetailViewModel viewModel = activity.movieDetailViewModel;
                // The media id must be a decimal integer string. The related, local-favorite,
                // history and comments steps all parse it, and a non-numeric id throws
                // NumberFormatException here first.
                int relatedId = Integer.parseInt(mediaId);
                String relatedToken = viewModel.appConfig.getSettings().apiToken;
                Observable<ServerSource> relatedRequest = viewModel.mediaRepository.apiService.getRelated(relatedId, relatedToken);
                Scheduler ioScheduler = AppSchedulers.IO;
                Observable relatedSource = com.adjust.sdk.network.a_2.e(relatedRequest.subscribeOn(ioScheduler));
                androidx.lifecycle.p0_2<ServerSource> relatedData = viewModel.relatedLiveData;
                com.criteo.publisher.h0_2 onRelated = new com.criteo.publisher.h0_2(relatedData);
                com.criteo.publisher.l0_2 onRelatedFailure = new com.criteo.publisher.l0_2(viewModel);
                ConsumerObserver relatedObserver = new ConsumerObserver<>(onRelated, onRelatedFailure);
                relatedSource.subscribe(relatedObserver);
                // The composite ties the related request to the view model; LiveDataObserver then
                // reacts to relatedLiveData on the activity's lifecycle.
                viewModel.compositeDisposable.add(relatedObserver);
                activity.movieDetailViewModel.relatedLiveData.observe(activity, new LiveDataObserver(activity, 0));
                // When the cast provider is exactly "IMDB", credits are requested through
                // tmdbService, but only if the media has an IMDb id; a null id leaves the cast
                // list untouched. Any other provider, null included, fills the cast list from the
                // media's own casts.
                if (activity.appConfig.getSettings().getCastProvider() != null && activity.appConfig.getSettings().getCastProvider().equals("IMDB")) {
                    if (it.getImdbExternalId() != null) {
                        MovieDetailViewModel creditsViewModel = activity.movieDetailViewModel;
                        String imdbID = it.getImdbExternalId();
                        // The IMDb id is parsed as a decimal int, so it must be purely numeric; an
                        // id containing letters throws NumberFormatException.
                        int imdbIDInt = Integer.parseInt(imdbID);
                        ApiRepository creditsRepository = creditsViewModel.mediaRepository;
                        Observable creditsSource = com.adjust.sdk.network.a_2.e(creditsRepository.tmdbService.getCredits(imdbIDInt, creditsRepository.settingsManager.getSettings().getTmdbApiKey()).subscribeOn(ioScheduler));
                        androidx.lifecycle.p0_2<Credits> creditsData = creditsViewModel.creditsLiveData;
                        com.criteo.publisher.i0_2 onCredits = new com.criteo.publisher.i0_2(creditsData, 1);
                        com.criteo.publisher.l0_2 onCreditsFailure = new com.criteo.publisher.l0_2(creditsViewModel);
                        ConsumerObserver creditsObserver = new ConsumerObserver<>(onCredits, onCreditsFailure);
                        creditsSource.subscribe(creditsObserver);
                        creditsViewModel.compositeDisposable.add(creditsObserver);
                        // MultiStateObserver of kind 0 then watches creditsLiveData on the
                        // activity's lifecycle.
                        activity.movieDetailViewModel.creditsLiveData.observe(activity, new MultiStateObserver(activity, 0));
                    }
                } else {
                    activity.castAdapter.setCasts(it.getCasts());
                    activity.binding.castList.setAdapter(activity.castAdapter);
                }

                float imdbRating = it.getVoteAverage();
                // The vote average is halved for the rating bar, so 8.4 sets 4.2, while ratingText
                // below shows the unhalved 8.4.
                activity.binding.ratingBar.setRating(imdbRating / 2);
                String strViews = it.getViews();
                StringBuilder viewsText = new StringBuilder();
                viewsText.append(activity.getString(R.string.views));
                // views must be a decimal integer string; it is parsed and boxed before
                // AppUtils.formatCount formats it.
                viewsText.append(AppUtils.formatCount(Integer.valueOf(Integer.parseInt(strViews))));
                activity.binding.viewsText.setText(viewsText.toString());
                List<Certification> objects = it.getCertifications();
                // A null or empty list hides the certification views. Otherwise only the first
                // certification is shown, as its country code followed directly by its label, and
                // the text becomes clickable.
                if (objects == null || objects.isEmpty()) {
                    activity.binding.certificationLayout.setVisibility(View.GONE);
                    activity.binding.certificationIcon.setVisibility(View.GONE);
                    activity.binding.certificationText.setVisibility(View.GONE);
                } else {
                    StringBuilder parentalRatingText = new StringBuilder();
                    Certification first = objects.get(0);
                    StringBuilder add = parentalRatingText.append(first.getCountryCode()).append(first.getLabel());
                    activity.binding.certificationText.setText(add);
                    activity.binding.certificationText.setVisibility(View.VISIBLE);
                    activity.binding.certificationLayout.setVisibility(View.VISIBLE);
                    activity.binding.certificationText.setOnClickListener(new ActionClickListener4(0, activity, first));
                }

                activity.fetchMovieStatus(it.getId());
                activity.binding.reportButton.setOnClickListener(new MediaActionClickListener(0, activity, it));

                float rating = it.getVoteAverage();
                activity.binding.ratingText.setText(String.valueOf(rating));
                int premium = it.getPremium();
                // A premium value of 1 shows the badge and any other value hides it; the same rule
                // is applied again further down.
                activity.binding.premiumBadge.setVisibility(premium == 1 ? View.VISIBLE : View.GONE);
                activity.binding.trailerButton.setOnClickListener(new MediaActionClickListener2(activity, it, 0));

                // With the comments setting at 1, the comments are fetched on the worker scheduler
                // and handed to CommentCountObserver on the main thread. Any other value hides the
                // comments button.
                if (activity.appConfig.getSettings().getCommentsEnabled() == 1) {
                    activity.mediaRepository.apiService.getComments(Integer.parseInt(it.getId()), activity.appConfig.getSettings().apiToken).subscribeOn(AppSchedulers.WORKER).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentCountObserver(activity));
                } else {
                    activity.binding.commentsButton.setVisibility(View.GONE);
                }

                // Ads load when zw_2.f of the user session returns anything but 1. A result of 1
                // hides the banner, the divider and the native ad layouts.
                if (zw_2.f(activity.userSession) != 1) {
                    AppUtils.loadInterstitialAd(activity.appConfig, activity, activity.interstitialAd);
                    AppUtils.loadBannerAds(activity.appConfig, activity, activity.binding, null, null, null, null);
                } else {
                    activity.binding.adBannerLayout.setVisibility(View.GONE);
                    activity.binding.adDivider.setVisibility(View.GONE);
                    activity.binding.nativeAdLayout.setVisibility(View.GONE);
                }

                if (it.getPremium() == 1) {
                    activity.binding.premiumBadge.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.premiumBadge.setVisibility(View.GONE);
                }

                // A scroll listener holding the media is added on each call, so every delivered
                // Media adds one more listener to the scroll view's tree observer.
                activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollToolbarListener(activity, it));

                AppUtils.setupToolbar(activity, activity.binding.toolbar, activity.binding.appBarLayout);
                // A download setting of 0 swaps the download icon for the not-available image; the
                // download button is still wired just below.
                if (activity.appConfig.getSettings().getDownloadEnabled() == 0) {
                    activity.binding.downloadIcon.setImageResource(R.drawable.ic_notavailable);
                }

                activity.binding.downloadButton.setOnClickListener(new MediaActionListener(0, activity, it));
                activity.binding.relatedButton.setOnClickListener(new MediaActionListener2(activity, it, 0));
                activity.binding.castButton.setOnClickListener(new ActionClickListener2(0, activity, it));
                activity.binding.favoriteIcon.setOnClickListener(new MultiActionClickListener(0, activity, it));
                activity.binding.shareButton.setOnClickListener(new DetailClickListener(0, activity, it));
                // Online favorites need the setting at 1 and a non-null access token. Otherwise
                // the favorite icon is set at once from the local favorites DAO.
                if (activity.appConfig.getSettings().getFavoritesOnline() == 1 && activity.networkStatus.getUser().getAccessToken() != null) {
                    // Favorite state comes from the server for signed-in users
                    LoginViewModel loginViewModel = activity.loginViewModel;
                    String favoriteId = it.getId();
                    Observable favoriteSource = com.adjust.sdk.network.a_2.e(loginViewModel.authRepository.apiService.checkFavorite(favoriteId).subscribeOn(ioScheduler));
                    androidx.lifecycle.p0_2<WatchlistResponse> favoriteData = loginViewModel.favoriteLiveData;
                    com.criteo.publisher.k0_2 onFavorite = new com.criteo.publisher.k0_2(favoriteData, 7);
                    com.criteo.publisher.l0_2 onFavoriteFailure = new com.criteo.publisher.l0_2(loginViewModel);
                    ConsumerObserver favoriteObserver = new ConsumerObserver<>(onFavorite, onFavoriteFailure);
                    favoriteSource.subscribe(favoriteObserver);
                    loginViewModel.compositeDisposable.add(favoriteObserver);
                    // StateObserver of kind 0 reacts to favoriteLiveData once checkFavorite
                    // answers; the request is tied to the login view model's composite.
                    activity.loginViewModel.favoriteLiveData.observe(activity, new StateObserver(activity, 0));
                } else {
                    // The local lookup uses the parsed id: a favorite shows ic_in_favorite, and
                    // anything else shows add_from_queue.
                    if (activity.mediaRepository.favoritesDao.isFavorite(Integer.parseInt(it.getId()))) {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);

                    }
                }

                // Both this read and the repository's read use the "main_account" key with a
                // default of false. This one picks user id (main account) or profile id, and the repository's
                // picks the history query.
                boolean mainAccount = activity.preferences.getBoolean("main_account", false);
                // History is checked only when resumeOffline is not 1; with 1, the resume layout
                // keeps whatever visibility it already had.
                if (activity.appConfig.getSettings().getResumeOffline() != 1) {
                    ApiRepository historyRepository = activity.mediaRepository;
                    int historyId = Integer.parseInt(it.getId());
                    // Signed out, or signed in with no profile chosen: history kept on the device has no owner (0).
                    Integer ownerId = mainAccount ? activity.userSession.getUser().getId() : activity.userSession.getProfile().getId();
                    // Unboxing through this check turns a null id into 0 instead of throwing.
                    int profileId = ownerId == null ? 0 : ownerId;
                    boolean repositoryMainAccount = historyRepository.preferences.getBoolean("main_account", false);
                    HistoryDao historyDao = historyRepository.historyDao;
                    // The profile id feeds the user-history query when the repository's flag is
                    // set, and the profile-history query otherwise. A match shows the resume
                    // layout and makes it open a dialog.
                    if (repositoryMainAccount ? historyDao.hasUserHistory(historyId, profileId) : historyDao.hasProfileHistory(historyId, profileId)) {
                        activity.binding.resumeLayout.setVisibility(View.VISIBLE);
                        activity.binding.resumeLayout.setOnClickListener(new DialogClickListener(activity, 0));

                    } else {
                        activity.binding.resumeLayout.setVisibility(View.GONE);
                    }
                }

                activity.binding.playButton.setOnClickListener(new ActionClickListener3(0, activity, it));

                // After the views are set, a DeferredRunnable for the activity runs on the main
                // looper 200 ms later, provided the binding is non-null.
                if (activity.binding != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new DeferredRunnable(activity, 1), 200);
                }
                break;
            }
            case 1: {
                PayPalBillingAgreementsInfoHeader.d((PayPalBillingAgreementsInfoHeader) o, (Boolean) value);
                break;
            }
            case 2: {
                PayPalCryptoCurrencyConversionView.e((PayPalCryptoCurrencyConversionView) o, (Boolean) value);
                break;
            }
            case 3:
                AdDefaults result = (AdDefaults) value;
                GenreLoadObserver holder = (GenreLoadObserver) o;
                if (value != null) {
                    // Only a non-null list gets the horizontal, non-reversed layout manager, a
                    // spacing decoration built from 0 dp, and the submitted list.
                    holder.source.outer.holder.player.binding.mediaList.setLayoutManager(new LinearLayoutManager(holder.source.outer.holder.player, 0, false));
                    holder.source.outer.holder.player.binding.mediaList.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(holder.source.outer.holder.player, 0)));
                    holder.source.outer.holder.player.movieListAdapter.submitList(result);
                }

                // The adapter is attached even when the value is null, but then without a
                // submitted list or a layout manager from this branch.
                holder.source.outer.holder.player.binding.mediaList.setAdapter(holder.source.outer.holder.player.movieListAdapter);
                break;
            case 4: {
                PayPalConversionRateInfoView.b((PayPalConversionRateInfoView) o, (String) value);
                break;
            }
            // Any unlisted kind expects a GenreSelectedListener owner (on a GenresFragment) and submits the list exactly
            // as received, null included.
            default: {
                AdDefaults gallery = (AdDefaults) value;
                ((GenresFragment) ((GenreSelectedListener) o).fragment).adapter.submitList(gallery);
                break;
            }

        }
    }
}

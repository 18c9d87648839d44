/*
 * Routes LiveData changes to one of five handlers by a branch index fixed at construction, casting
 * the stored target to the type that branch expects. Branches 0 and 1 forward to the
 * user-agreement text view and the discover fragment, branch 2 checks a settings-screen response
 * code, branch 3 builds the anime details screen from a loaded Media, and any other index fills
 * the genres list fragment. The details branch also starts further loads (server sources, external
 * details, favourite status, history) and subscribes the activity to each result, so the screen
 * keeps filling in after this call returns.
 */
package com.paypal.pyplcheckout.ui.feature.useragreement.view;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.p0_2;

import b9.j_2;

import app.callbacks.CommentsDialogListener;
import app.callbacks.ReviewDialogListener;

import com.applovin.impl.a00;
import com.applovin.impl.zw_2;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.criteo.publisher.d1_2;
import com.criteo.publisher.h0_2;
import com.criteo.publisher.i0_2;
import com.criteo.publisher.k0_2;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.cynotia.R;
import com.cynotia.data.local.entity.Animes;
import com.cynotia.data.local.entity.Media;
import com.cynotia.data.model.certifications.Certification;
import com.cynotia.data.model.genres.Genre;
import com.cynotia.data.model.genres.GenresByID;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.search.DiscoverFragment;
import com.cynotia.ui.settings.SettingsActivity;
import com.cynotia.ui.streaming.StreamingActionClickListener2;
import com.cynotia.ui.streaming.StreamingDialogClickListener2;
import com.cynotia.ui.streaming.StreamingLiveDataObserver;
import com.cynotia.ui.viewmodels.AnimeViewModel;
import com.cynotia.ui.viewmodels.LoginViewModel;

import app.listeners.MediaActionClickListener;

import observers.ListObserver;

import app.ui.listeners2.ActivityActionClickListener;

import app.player.listeners.ClickHandler;

import anime.details.ui.AdLoadFailureListener;
import anime.details.ui.NativeAdListener;
import anime.details.ui.ServerSelectionListener;
import anime.details.ui.ToolbarScrollListener;

import analytics.AppUtils;
import analytics.GlideRequest;
import analytics.GlideRequests;

import genres.GenreSelectionListener;
import ui.fragments.GenresListFragment;

import seasons.MediaSourceGroup;

import imdb.ImdbDetails;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import jq.h_2;

import k9.g_2;

import pq.f_2;

import repository.ApiRepository;
import repository.ImdbRepository;

import app.media.sources.ServerSource;

import status.ResponseCode;

import u8.l_2;

import watchlist.WatchlistResponse;

public final class c_2 implements Observer {
    public final int branch;
    public final Object target;

    public c_2(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Object owner = this.target;
        switch (this.branch) {
            case 0:
                PayPalUserAgreementTextView.d((PayPalUserAgreementTextView) owner, (Boolean) value);
                return;
            case 1:
                DiscoverFragment.onGenresLoaded((DiscoverFragment) owner, (GenresByID) value);
                return;
            case 2:
                ResponseCode responseCode = (ResponseCode) value;
                int flag = SettingsActivity.stateFlag;
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                settingsActivity.getClass();
                // A code of zero or below refreshes the user status and passes the result to a_2
                // with branch 2, whose default branch ends the session; a positive code does
                // nothing.
                if (responseCode.getCode().intValue() <= 0) {
                    settingsActivity.viewModel.refreshUserStatus();
                    settingsActivity.viewModel.userStatusData.observe(settingsActivity, new a_2(settingsActivity, 2));
                    return;
                }
                return;
            case 3:
                // Branch 3 runs on every Media emission, so views, listeners and loads are all set
                // again whenever the observed media changes.
                Media media = (Media) value;
                int detailsFlag = AnimeDetailsActivity.stateFlag;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) owner;
                animeDetailsActivity.getClass();
                // Records the media as the activity's current anime, with the id filling both of
                // the first two constructor arguments.
                animeDetailsActivity.animeDetail = new Animes(media.getId(), media.getId(), media.getPosterPath(), media.getName());
                String posterPath = media.getPosterPath();
                GlideRequest request = ((GlideRequest) ((GlideRequests) Glide.with(animeDetailsActivity.getApplicationContext())).q().T(posterPath)).Z().c0(R.color.fragment_content_detail_overlay_end).W(l_2.a).f0(j_2.c());
                request.O(animeDetailsActivity.binding.backgroundImage);
                // The poster always goes into the background image first. When the blur setting is
                // 1, the background is loaded again with an extra transformation and the poster
                // image view gets the plain poster. With the setting off, posterImage is not set
                // here.
                if (animeDetailsActivity.settingsManager.getSettings().getBlurEnabled() == 1) {
                    RequestBuilder<Drawable> blurRequest = Glide.with(animeDetailsActivity).load(posterPath);
                    blurRequest.apply((g_2) new g_2().I(new gr.b_2(5, 2), true)).into(animeDetailsActivity.binding.backgroundImage);
                    ((GlideRequest) ((GlideRequests) Glide.with(animeDetailsActivity.getApplicationContext())).q().T(posterPath)).Z().c0(R.color.fragment_content_detail_overlay_end).W(l_2.a).f0(j_2.c()).O(animeDetailsActivity.binding.posterImage);
                }
                String name = media.getName();
                animeDetailsActivity.binding.titleText.setText(name);
                // The season count is shown before "Specials" entries are removed, so a media with
                // 3 seasons including Specials shows "Seasons: 3" while the spinner lists 2. A
                // null or empty season list leaves the spinner and its listener untouched.
                if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                    animeDetailsActivity.binding.seasonsText.setText("Seasons: " + media.getSeasons().size());
                    // Removal goes through the iterator so the list can change while it is walked;
                    // it edits the media's own season list in place.
                    Iterator<MediaSourceGroup> it = media.getSeasons().iterator();
                    while (it.hasNext()) {
                        if (it.next().getName().equals("Specials")) {
                            it.remove();
                        }
                    }
                    animeDetailsActivity.binding.seasonsSpinner.setItem(media.getSeasons());
                    animeDetailsActivity.binding.seasonsSpinner.setSelection(0);
                    animeDetailsActivity.binding.seasonsSpinner.setOnItemSelectedListener(new ServerSelectionListener(animeDetailsActivity, media));
                }
                String releaseDate = media.getReleaseDate();
                TextView textView = animeDetailsActivity.binding.releaseYearText;
                p0_2<String> messageData = AppUtils.statusData;
                // A missing or blank date clears the year. Otherwise a yyyy-MM-dd date such as
                // 2021-04-05 is shown as 2021. A date that fails to parse is logged, and the view
                // keeps its previous text.
                if (releaseDate == null || releaseDate.trim().isEmpty()) {
                    textView.setText("");
                } else {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
                    try {
                        textView.setText(simpleDateFormat2.format(simpleDateFormat.parse(releaseDate)));
                    } catch (ParseException e) {
                        nz.a_2.a.b("%s", Arrays.toString(e.getStackTrace()));
                    }
                }
                String overview = media.getOverview();
                animeDetailsActivity.binding.overviewText.setText(overview);
                float voteAverage = media.getVoteAverage();
                animeDetailsActivity.binding.ratingText.setText(String.valueOf(voteAverage));
                // The text shows the raw average while the bar gets half of it, e.g. 8.4 shows as
                // 8.4 and sets the bar to 4.2.
                animeDetailsActivity.binding.ratingBar.setRating(voteAverage / 2.0f);
                // Each genre overwrites the previous one, so genreText and genreName end up
                // holding only the last genre's name; an empty list leaves both unchanged.
                for (Genre genre : media.getGenres()) {
                    animeDetailsActivity.binding.genreText.setText(genre.getName());
                    animeDetailsActivity.genreName = genre.getName();
                }
                List<Certification> certifications = media.getCertifications();
                // With no certifications, all three certification views are hidden (8 is
                // View.GONE). Otherwise only the first entry is shown, as its country code
                // followed directly by its rating with no separator, and views are made visible
                // with 0.
                if (certifications == null || certifications.isEmpty()) {
                    animeDetailsActivity.binding.certificationDivider.setVisibility(8);
                    animeDetailsActivity.binding.certificationLayout.setVisibility(8);
                    animeDetailsActivity.binding.certificationText.setVisibility(8);
                } else {
                    StringBuilder sb = new StringBuilder();
                    Certification certification = certifications.get(0);
                    sb.append(certification.getCountryCode()).append(certification.getCertification());
                    animeDetailsActivity.binding.certificationText.setText(sb);
                    animeDetailsActivity.binding.certificationText.setVisibility(0);
                    animeDetailsActivity.binding.certificationDivider.setVisibility(0);
                    animeDetailsActivity.binding.certificationText.setOnClickListener(new com.ironsource.dv_2(2, animeDetailsActivity, certification));
                }
                animeDetailsActivity.binding.backButton.setOnClickListener(new ClickHandler(animeDetailsActivity, 1));
                String views = media.getViews();
                // The view count is parsed as a decimal integer, so a null or non-numeric value
                // throws NumberFormatException and stops the rest of this setup.
                animeDetailsActivity.binding.viewsText.setText(animeDetailsActivity.getString(R.string.views) + AppUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                // Server sources are requested with the numeric media id and the API token from
                // settings. The result feeds serverSourcesData, the subscriber is added to
                // compositeDisposable, and the activity then observes serverSourcesData through
                // customviews.b_2 with branch 2.
                int animeId = Integer.parseInt(media.getId());
                AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
                String token = animeViewModel.settingsManager.getSettings().apiToken;
                h_2<ServerSource> sourcesRequest = animeViewModel.repository.apiService.getServerSources(animeId, token);
                uq.c_2 ioScheduler = br.a_2.b;
                h_2 sourcesSingle = com.adjust.sdk.network.a_2.e(sourcesRequest.e(ioScheduler));
                p0_2<ServerSource> sourcesData = animeViewModel.serverSourcesData;
                f_2 sourcesObserver = new f_2<>(new h0_2(sourcesData), new d1_2(animeViewModel, 5));
                sourcesSingle.a(sourcesObserver);
                animeViewModel.compositeDisposable.c(sourcesObserver);
                animeDetailsActivity.animeViewModel.serverSourcesData.observe(animeDetailsActivity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.b_2(animeDetailsActivity, 2));
                // Cast data comes from one of two places. With info source "IMDB", external
                // details are fetched only when an external id exists (it must parse as an
                // integer) and arrive through imdbData. Any other source sends the media's own
                // cast list straight to castAdapter.
                if ("IMDB".equals(animeDetailsActivity.settingsManager.getSettings().getInfoSource())) {
                    if (media.getExternalId() != null) {
                        AnimeViewModel imdbViewModel = animeDetailsActivity.animeViewModel;
                        int externalId = Integer.parseInt(media.getExternalId());
                        ImdbRepository imdbRepository = imdbViewModel.imdbRepository;
                        h_2 detailsSingle = com.adjust.sdk.network.a_2.e(imdbRepository.api.getExternalDetails(externalId, imdbRepository.settingsManager.getSettings().getExternalApiKey()).e(ioScheduler));
                        p0_2<ImdbDetails> imdbData = imdbViewModel.imdbData;
                        f_2 detailsObserver = new f_2<>(new i0_2(imdbData, 1), new d1_2(imdbViewModel, 5));
                        detailsSingle.a(detailsObserver);
                        imdbViewModel.compositeDisposable.c(detailsObserver);
                        animeDetailsActivity.animeViewModel.imdbData.observe(animeDetailsActivity, new ListObserver(animeDetailsActivity, 2));
                    }
                } else {
                    animeDetailsActivity.castAdapter.setCasts(media.getCast());
                }
                float rating = media.getVoteAverage();
                animeDetailsActivity.binding.voteAverageText.setText(String.valueOf(rating));
                // The premium badge is visible only when premium equals 1.
                animeDetailsActivity.binding.premiumBadge.setVisibility(media.getPremium() != 1 ? 8 : 0);
                animeDetailsActivity.binding.reviewButton.setOnClickListener(new ReviewDialogListener(3, animeDetailsActivity, media));
                animeDetailsActivity.binding.commentsButton.setOnClickListener(new CommentsDialogListener(2, animeDetailsActivity, media));
                // Related titles load only when the related setting is 1, with results going to
                // RelatedObserver; otherwise the related section is hidden.
                if (animeDetailsActivity.settingsManager.getSettings().getRelatedEnabled() == 1) {
                    ApiRepository apiRepository = animeDetailsActivity.repository;
                    int relatedId = Integer.parseInt(media.getId());
                    String apiToken = animeDetailsActivity.settingsManager.getSettings().apiToken;
                    apiRepository.apiService.getRelated(relatedId, apiToken).e(br.a_2.c).c(iq.b_2.a()).a(new AnimeDetailsActivity.RelatedObserver(animeDetailsActivity));
                } else {
                    animeDetailsActivity.binding.relatedLayout.setVisibility(8);
                }
                // When appVerified is false, finishAffinity closes this activity and those below
                // it in the task, but the rest of this method still runs.
                if (!animeDetailsActivity.appVerified) {
                    animeDetailsActivity.finishAffinity();
                }
                // When the userSession value tested here is not 1, interstitial and banner ads
                // load. Native ads then load for each network whose setting is 1, and AppLovin MAX
                // also needs a unit id. When the value is 1, all four ad containers are hidden.
                if (zw_2.f(animeDetailsActivity.userSession) != 1) {
                    AppUtils.loadInterstitialAd(animeDetailsActivity.settingsManager, animeDetailsActivity, animeDetailsActivity.adsHandler);
                    AppUtils.loadBannerAds(animeDetailsActivity.settingsManager, animeDetailsActivity, null, null, animeDetailsActivity.binding, null, null);
                    if (animeDetailsActivity.settingsManager.getSettings().getMaxNativeEnabled() == 1 && animeDetailsActivity.settingsManager.getSettings().getMaxNativeUnitId() != null) {
                        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(animeDetailsActivity.settingsManager.getSettings().getMaxNativeUnitId(), animeDetailsActivity);
                        animeDetailsActivity.maxNativeAdLoader = maxNativeAdLoader;
                        maxNativeAdLoader.setNativeAdListener(new NativeAdListener(animeDetailsActivity));
                        animeDetailsActivity.maxNativeAdLoader.loadAd();
                    }
                    if (animeDetailsActivity.settingsManager.getSettings().getAdmobNativeEnabled() == 1) {
                        AdLoader.Builder builder = new AdLoader.Builder(animeDetailsActivity, animeDetailsActivity.settingsManager.getSettings().getAdmobNativeUnitId());
                        builder.forNativeAd(new analytics.NativeAdBinder(animeDetailsActivity, null, null, animeDetailsActivity.binding.nativeAdsContainer, null));
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().build()).build());
                        builder.withAdListener(new AdLoadFailureListener()).build().loadAd(new AdRequest.Builder().build());
                    }
                } else {
                    animeDetailsActivity.binding.adsContainer.setVisibility(8);
                    animeDetailsActivity.binding.bannerContainer.setVisibility(8);
                    animeDetailsActivity.binding.nativeAdsContainer.setVisibility(8);
                    animeDetailsActivity.binding.maxAdsContainer.setVisibility(8);
                }
                animeDetailsActivity.binding.actionButton.setOnClickListener(new ActivityActionClickListener(animeDetailsActivity, media, 1));
                // Favourite state is read from the server only when online favourites are on and
                // the user has an access token, with the reply observed through
                // favoriteStatusData. Otherwise the local animeDao decides between the
                // in-favourite and add icons.
                if (animeDetailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && animeDetailsActivity.authManager.getUserInfo().getAccessToken() != null) {
                    LoginViewModel loginViewModel = animeDetailsActivity.loginViewModel;
                    String id = media.getId();
                    h_2 favoriteSingle = com.adjust.sdk.network.a_2.e(loginViewModel.authRepository.api.getFavoriteStatus(id).e(ioScheduler));
                    p0_2<WatchlistResponse> favoriteData = loginViewModel.favoriteStatusData;
                    f_2 favoriteObserver = new f_2<>(new k0_2(favoriteData, 7), new com.criteo.publisher.l0_2(loginViewModel));
                    favoriteSingle.a(favoriteObserver);
                    loginViewModel.compositeDisposable.c(favoriteObserver);
                    animeDetailsActivity.loginViewModel.favoriteStatusData.observe(animeDetailsActivity, new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.c_2(animeDetailsActivity, 2));
                } else {
                    ApiRepository favoritesRepository = animeDetailsActivity.repository;
                    int favoriteId = Integer.parseInt(media.getId());
                    if (favoritesRepository.animeDao.isFavorite(favoriteId)) {
                        animeDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        animeDetailsActivity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                }
                ApiRepository historyRepository = animeDetailsActivity.repository;
                // History for this id with type "anime" is observed, so StreamingLiveDataObserver
                // runs on each change to it.
                historyRepository.historyDao.getByType(Integer.parseInt(media.getId()), "anime").observe(animeDetailsActivity, new StreamingLiveDataObserver(animeDetailsActivity, media, 1));
                // The scroll listener, toolbar and three action buttons are wired last, and each
                // listener captures this media.
                animeDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ToolbarScrollListener(animeDetailsActivity, media));
                AppUtils.setupToolbar(animeDetailsActivity, animeDetailsActivity.binding.toolbar, animeDetailsActivity.binding.appBar);
                animeDetailsActivity.binding.streamingButton.setOnClickListener(new StreamingDialogClickListener2(4, animeDetailsActivity, media));
                animeDetailsActivity.binding.streamingActionButton.setOnClickListener(new StreamingActionClickListener2(4, animeDetailsActivity, media));
                animeDetailsActivity.binding.mediaActionButton.setOnClickListener(new MediaActionClickListener(4, animeDetailsActivity, media));
                return;
            default:
                // Any index above 3 fills the genres list. The close button is wired whether or
                // not the list is empty, and the empty layout shows only when there are no genres.
                GenresByID genresByID = (GenresByID) value;
                GenresListFragment genresListFragment = (GenresListFragment) owner;
                genresListFragment.binding.closeButton.setOnClickListener(new a00(genresListFragment, 4));
                if (!genresByID.getGenres().isEmpty()) {
                    genresListFragment.binding.emptyLayout.setVisibility(8);
                    genresListFragment.binding.genresSpinner.setItem(genresByID.getGenres());
                    genresListFragment.binding.genresSpinner.setOnItemSelectedListener(new GenreSelectionListener(genresListFragment));
                    return;
                }
                genresListFragment.binding.emptyLayout.setVisibility(0);
                return;
        }
    }
}

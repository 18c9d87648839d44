package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.e00;
import com.applovin.mediation.MaxAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.cynotia.R;
import com.cynotia.data.local.EasyPlexDatabase;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.di.Injectable;
import com.cynotia.ui.viewmodels.StreamingGenresViewModel;

import java.util.List;

import javax.inject.Inject;

import analytics.AppUtils;
import analytics.ConfirmDialogListener;
import app.media.sources.ServerSource;
import app.player.actions.ExternalPlayerClickListener;
import app.session.AppSession;
import broadcast.LocalBroadcaster;
import cards.CardAdapter;
import databinding.FragmentHomeBinding;
import databinding.NavHeaderHomeBinding;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import lists.AdDefaults;
import mainthread.MainScheduler;
import profiles.UserProfile;
import repository.ApiRepository;
import repository.TokenManager;
import schedulers.IoScheduler;
import shows.ShowAdapter;

/**
 * The home tab: the signed-in user in the drawer and the account actions, the featured carousel and
 * the lists, the networks row, the notifications, and the grid dialogs that the listeners of app.home
 * open. Its fields are filled by HomeFragmentMembersInjector; the rest are made from them in onCreate.
 */
public class HomeFragment extends Fragment implements Injectable {

    /** The grid dialogs' list config, under each name the listeners read it by. */
    public static final AdDefaults.AdDefaultsBuilder adDefaultsBuilder = new AdDefaults.AdDefaultsBuilder.Builder().setPageSize(12).build();
    public static final AdDefaults.AdDefaultsBuilder adBuilder = adDefaultsBuilder;
    public static final AdDefaults.AdDefaultsBuilder adDefaults = adDefaultsBuilder;
    public static final AdDefaults.AdDefaultsBuilder pagingConfig = adDefaultsBuilder;
    public static final AdDefaults.AdDefaultsBuilder defaultsBuilder = adDefaultsBuilder;
    public static final shared.CompanionTypes.Companion Companion = new shared.CompanionTypes.Companion();
    /** The notifications received while the app runs, newest first (the notifications dialog's list). */
    public static final NotificationsAdapter notificationsAdapter = new NotificationsAdapter();

    // Injected (HomeFragmentMembersInjector)
    @Inject public Object menuHandler;
    @Inject public MediaRowAdapter homeAdapter;
    @Inject public Object detailsState;
    @Inject public ViewModelProvider.Factory viewModelFactory;
    @Inject public SharedPreferences sharedPreferences;
    @Inject public ApiRepository mediaRepository;
    @Inject public app.ui.handlers.DetailsFragment featuredAdapter;
    @Inject public Object trackerManager;
    @Inject public Object deviceManager;
    @Inject public Object mediaManager;
    @Inject public EasyPlexDatabase mediaDatabase;
    @Inject public SharedPreferences.Editor preferencesEditor;
    @Inject public SharedPreferences preferences;
    @Inject public AppSession settingsManager;
    @Inject public TokenManager tokenManager;
    @Inject public Object statusManager;
    @Inject public AppSession authManager;
    @Inject public MediaRowAdapter latestAdapter;
    @Inject public ShowAdapter popularAdapter;
    @Inject public MediaRowAdapter trendingAdapter;
    @Inject public MediaRowAdapter recommendedAdapter;

    // The same objects under the other names the listeners use
    public ApiRepository repository;
    public ApiRepository apiRepository;
    public ApiRepository authRepository;
    public ApiRepository repo;
    public AppSession appSettings;
    public AppSession settings;
    public AppSession appSession;
    public AppSession appConfig;
    /** The see-all lists' source and settings, under each name the listeners hand them to the list openers. */
    public ApiRepository listSource;
    public AppSession listSettings;
    public ApiRepository sectionIds;
    public AppSession sectionNames;
    public ApiRepository popularSeries;
    public AppSession popularSeriesPage;
    public SharedPreferences.Editor prefsEditor;
    public String currentId;
    public String prefKey;
    public String prefValue;
    /** The licence status stored under prefKey when the verified purchase is not this item (k0_2). */
    public String invalidStatus;
    public UserSession userSession;
    public TokenManager castCache;
    public LocalData localData;
    public final AuthState authState = new AuthState();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public StreamingGenresViewModel streamingGenresViewModel;
    public com.cynotia.ui.viewmodels.UserViewModel accountViewModel;
    public HomeViewModel homeViewModel;
    /** My List and history on the device (the settings' clear-history action). */
    public com.cynotia.ui.viewmodels.MoviesListViewModel moviesListViewModel;
    /** The signed-in user's account calls (the paid plan's state when the user info arrives). */
    public com.cynotia.ui.viewmodels.LoginViewModel loginViewModel;
    /** The back end's plans, for the drawer's subscribe button (ClickHandler kind 2). */
    public com.cynotia.ui.settings.SettingsAccountViewModel settingsViewModel;
    /** The genre whose titles the genre dialog shows (showMoviesByGenre). */
    public final MutableLiveData<String> genreTitle = new MutableLiveData<>();
    public final MutableLiveData<String> genreLiveData = genreTitle;

    /** The lists' adapters: animes and latest episodes rows, and the grid dialogs' adapters. */
    public final MediaRowAdapter animesAdapter = new MediaRowAdapter();
    /** The latest-episodes row: a tap opens the episode's dialog (its details button opens the episode page). */
    public app.ui.handlers.CastController latestEpisodesAdapter;
    public final MediaGridAdapter moviesAdapter = new MediaGridAdapter();
    /** The latest animes' grid dialog (MovieListObserver mode 1): a tap plays the episode through the play gate. */
    public app.ui.handlers.AdController seriesAdapter;
    /** The collections row: a tap opens the collection's titles in a grid dialog. */
    public collections.CollectionsAdapter collectionsAdapter;
    /** The latest episodes' grid dialog (TwoColumnGridObserver): a tap plays the episode through the play gate. */
    public app.ui.handlers.CastQueueHost adapter;
    public final MediaGridAdapter streamingGenresHomeAdapter = new MediaGridAdapter();
    public ShowAdapter showAdapter;
    /** The networks' cards, in the home row and in the networks dialog. */
    public final CardAdapter cardAdapter = new CardAdapter();
    public final CardAdapter networksAdapter = cardAdapter;
    /** The home networks row (NetworksSubscriber): a network's card opens the dialog with its titles (DetailClickListener). */
    public app.details.NetworkAdapter networkAdapter;
    /** Home's genres row (NetworksSubscriber fills it); its "see all" lists the same genres. */
    public GenreNamesAdapter genresAdapter;
    /** The New, Chosen for you and Upcoming rows. */
    public final MediaRowAdapter newAdapter = new MediaRowAdapter();
    public final MediaRowAdapter choosedAdapter = new MediaRowAdapter();
    public final upcoming.UpcomingAdapter upcomingAdapter = new upcoming.UpcomingAdapter();

    public FragmentHomeBinding binding;
    public NavHeaderHomeBinding drawerHeaderBinding;
    public GoogleSignInClient googleSignInClient;
    public GoogleSignInClient mGoogleSignInClient;
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd maxAd;
    /** The pinned shortcut's icon and what it opens (SettingsActionClickListener). */
    public final int shortcutIcon = R.drawable.ic_home_account;
    public Intent shortcutTarget;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable autoScrollRunnable = this::scrollFeatured;

    private RefreshReceiver refreshReceiver;
    private LocalNotificationReceiver notificationReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = mediaRepository;
        apiRepository = mediaRepository;
        authRepository = mediaRepository;
        appSettings = settingsManager;
        settings = settingsManager;
        appSession = settingsManager;
        appConfig = settingsManager;
        listSource = mediaRepository;
        listSettings = settingsManager;
        repo = mediaRepository;
        sectionIds = mediaRepository;
        sectionNames = settingsManager;
        popularSeries = mediaRepository;
        popularSeriesPage = settingsManager;
        prefsEditor = preferencesEditor;
        userSession = new UserSession(settingsManager);
        castCache = tokenManager;
        showAdapter = popularAdapter;
        localData = new LocalData(mediaRepository);
        shortcutTarget = new Intent(Intent.ACTION_VIEW).setClassName(requireActivity(), "com.cynotia.ui.base.BaseActivity");
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        mGoogleSignInClient = googleSignInClient;
        streamingGenresViewModel = new StreamingGenresViewModel(mediaRepository);
        latestEpisodesAdapter = new app.ui.handlers.CastController(requireActivity(), settingsManager);
        seriesAdapter = new app.ui.handlers.AdController(requireActivity(), mediaRepository, settingsManager, new managers.SessionStore(settingsManager));
        collectionsAdapter = new collections.CollectionsAdapter(mediaRepository);
        adapter = new app.ui.handlers.CastQueueHost(requireActivity(), settingsManager, new managers.SessionStore(settingsManager), mediaRepository.apiService);
        accountViewModel = new ViewModelProvider(this, viewModelFactory).get(com.cynotia.ui.viewmodels.UserViewModel.class);
        moviesListViewModel = new ViewModelProvider(this, viewModelFactory).get(com.cynotia.ui.viewmodels.MoviesListViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(com.cynotia.ui.viewmodels.LoginViewModel.class);
        settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(com.cynotia.ui.settings.SettingsAccountViewModel.class);
        settingsViewModel.loadPlans();
        homeViewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends androidx.lifecycle.ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new HomeViewModel(mediaRepository);
            }
        }).get(HomeViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        drawerHeaderBinding = binding.drawerHeader;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        row(binding.rvFeatured, featuredAdapter);
        featuredAdapter.adTracker = this;
        row(binding.rvCollections, collectionsAdapter);
        row(binding.rvThisWeek, homeAdapter);
        row(binding.rvLatest, latestAdapter);
        row(binding.rvTrending, trendingAdapter);
        row(binding.rvPopular, popularAdapter);
        row(binding.rvRecommended, recommendedAdapter);
        row(binding.rvAnimes, animesAdapter);
        row(binding.rvLatestEpisodes, latestEpisodesAdapter);
        networkAdapter = new app.details.NetworkAdapter(mediaRepository, new app.ui.handlers.GenreAdapter(requireActivity()));
        row(binding.rvNetworks, networkAdapter);
        cardAdapter.networkAdapter = networkAdapter;
        genresAdapter = new GenreNamesAdapter(this, true);
        row(binding.rvGenres, genresAdapter);
        row(binding.rvNew, newAdapter);
        row(binding.rvChoosed, choosedAdapter);
        row(binding.rvUpcoming, upcomingAdapter);
        binding.genresMore.setOnClickListener(v -> showAllGenres());
        binding.newMore.setOnClickListener(new app.click.ClickDispatcher(this, 3));
        binding.popularMore.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this, 4));
        binding.choosedMore.setOnClickListener(new app.ui.listeners2.ExpandClickListener(this, 2));
        binding.recommendedMore.setOnClickListener(new app.listeners.MultiClickListener(this, 5));
        binding.settingsButton.setOnClickListener(v -> startActivity(new Intent(requireActivity(), com.cynotia.ui.settings.SettingsActivity.class)));
        binding.profileButton.setOnClickListener(new app.settings.listeners.ProfileClickListener(this, 1));
        getChildFragmentManager().beginTransaction().replace(R.id.history_container, new app.handlers.HistoryFragment()).commit();
        binding.profileHeader.profileGroup.setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START, false));
        binding.thisweekMore.setOnClickListener(new HomeClickListener(this, 0));
        binding.latestEpisodesMore.setOnClickListener(new GenresDialogClickListener(this, 0));
        binding.trendingMore.setOnClickListener(new SignOutClickListener(this, 0));
        binding.animesMore.setOnClickListener(new AnimesDialogClickListener(this, 0));
        binding.networksMore.setOnClickListener(new com.paypal.android.platform.authsdk.otplogin.ui.phone.e_2(this, 6));
        binding.upcomingMore.setOnClickListener(v -> new upcoming.UpcomingFragment().show(getChildFragmentManager(), "upcoming"));
        drawerHeaderBinding.guestLayout.setOnClickListener(new GenresDialogClickListener(this, 1));
        drawerHeaderBinding.avatar.setOnClickListener(new HomeClickListener(this, 1));
        drawerHeaderBinding.signOutButton.setOnClickListener(new SignOutClickListener(this, 1));
        drawerHeaderBinding.deleteButton.setOnClickListener(v -> confirmDeleteAccount());
        drawerHeaderBinding.subscribeButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.l_2(this, 3));
        binding.notificationsButton.setOnClickListener(new analytics.MenuActionClickListener(this, 2));
        binding.notificationsButton.setOnLongClickListener(new ItemLongClickListener(this));
        binding.suggestButton.setOnClickListener(v -> openSuggest());
        binding.primaryLink.setOnClickListener(new app.player.ActionClickListener(this, 4));
        binding.secondaryLink.setOnClickListener(new app.player.FragmentClickListener(this, 2));
        loadHome();
        loadNativeAd();
        refreshReceiver = new RefreshReceiver(this);
        LocalBroadcaster.getInstance(requireContext()).registerReceiver(refreshReceiver, new IntentFilter("com.cynotia.ACTION_NOTIFICATION_PROCESSED"));
        notificationReceiver = new LocalNotificationReceiver(this);
        LocalBroadcaster.getInstance(requireContext()).registerReceiver(notificationReceiver, new IntentFilter(NotificationsAdapter.ACTION_LOCAL_NOTIFICATION));
        observeMovies();
    }

    /** The account as it is now each time home is shown (after a rename or a profile switch too). */
    @Override
    public void onResume() {
        super.onResume();
        loadUser();
    }

    private void row(RecyclerView recyclerView, RecyclerView.Adapter<?> rowAdapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(rowAdapter);
    }

    /** Fills the carousel and the lists from the back end's home answer. */
    public void loadHome() {
        disposables.add(mediaRepository.api.getHome().subscribeOn(IoScheduler.io).observeOn(MainScheduler.get()).subscribe(home -> {
            featuredAdapter.setItems(home.featured);
            homeAdapter.setItems(home.thisWeek);
            latestAdapter.setItems(home.latest);
            trendingAdapter.setItems(home.trending);
            recommendedAdapter.setItems(home.recommended);
            animesAdapter.setItems(home.animes);
            latestEpisodesAdapter.setItems(home.latestEpisodes);
            collectionsAdapter.setItems(home.collections);
            newAdapter.setItems(home.newTitles);
            choosedAdapter.setItems(home.choosed);
            restartAutoScroll();
        }, error -> AppUtils.showToast(requireActivity(), error.getMessage())));
        mediaRepository.api.getHomeList("popular").map(ServerSource::getItems).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get()).subscribe(new ShowListSubscriber(this));
        apiRepository.apiService.getNetworks(tokenManager.getToken().accessToken).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get()).subscribe(new ListSubscriber(this));
        apiRepository.apiService.getGenres(settingsManager.getSettings().getApiKey()).e(IoScheduler.io).c(MainScheduler.get()).a(new NetworksSubscriber(this));
        disposables.add(apiRepository.apiService.getUpcoming(settingsManager.getSettings().getApiKey()).subscribeOn(IoScheduler.io).observeOn(MainScheduler.get()).subscribe(answer -> {
            upcomingAdapter.items = answer.getUpcoming();
            upcomingAdapter.notifyDataSetChanged();
        }, error -> AppUtils.showToast(requireActivity(), error.getMessage())));
    }

    /** A MAX native ad under the lists when the settings turn it on, unless the user is premium. */
    private void loadNativeAd() {
        if (settingsManager.getAuth().getPremium() != 1 && settingsManager.getSettings().getMaxNativeEnabled() == 1 && settingsManager.getSettings().getMaxNativeUnitId() != null) {
            nativeAdLoader = new MaxNativeAdLoader(settingsManager.getSettings().getMaxNativeUnitId(), requireActivity());
            nativeAdLoader.setNativeAdListener(new NativeAdListener(this));
            nativeAdLoader.loadAd();
        }
    }

    /** The signed-in user in the drawer and the header, or the guest state. */
    public void loadUser() {
        if (settingsManager.getAuth().getToken() == null) {
            showGuest();
            return;
        }
        mediaRepository.api.fetchUserInfo().subscribeOn(IoScheduler.io).observeOn(MainScheduler.get())
                .doOnSubscribe(disposables::add).doAfterNext(this::showAccount).subscribe(new UserInfoSubscriber(this));
    }

    private void showGuest() {
        authState.loggedIn.set(Boolean.FALSE);
        binding.profileHeader.profileImage.setImageResource(R.drawable.ic_home_account);
        drawerHeaderBinding.signInLayout.setVisibility(View.GONE);
        drawerHeaderBinding.guestLayout.setVisibility(View.VISIBLE);
        drawerHeaderBinding.nameText.setVisibility(View.GONE);
        drawerHeaderBinding.emailText.setVisibility(View.GONE);
        drawerHeaderBinding.verifiedLayout.setVisibility(View.GONE);
        drawerHeaderBinding.avatar.setVisibility(View.GONE);
        drawerHeaderBinding.signOutButton.setVisibility(View.GONE);
        drawerHeaderBinding.accountActions.setVisibility(View.GONE);
        drawerHeaderBinding.subscriptionText.setVisibility(View.GONE);
    }

    /** After UserInfoSubscriber: the avatar, the account actions, and a subscriber's plan with its cancel button. */
    private void showAccount(UserAuthInfo user) {
        drawerHeaderBinding.avatar.setVisibility(View.VISIBLE);
        drawerHeaderBinding.accountActions.setVisibility(View.VISIBLE);
        binding.profileButton.setVisibility(View.VISIBLE);
        boolean premium = user.getPremium() == 1;
        drawerHeaderBinding.subscriptionText.setVisibility(premium ? View.VISIBLE : View.GONE);
        drawerHeaderBinding.subscriptionText.setText(premium ? user.getPlanName() + " " + user.getExpiryDate() : "");
        drawerHeaderBinding.cancelSubscriptionButton.setVisibility(premium ? View.VISIBLE : View.GONE);
        drawerHeaderBinding.cancelSubscriptionButton.setOnClickListener(new app.ui.listeners.OptionClickListener(this, user, 1));
    }

    /** Re-reads the notifications into their adapter and the badge (the refresh after one is processed). */
    public void observeMovies() {
        int count = notificationsAdapter.getItemCount();
        binding.notificationsCount.setText(String.valueOf(count));
        binding.notificationsCount.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    /** Moves the carousel on by one every five seconds. */
    public void restartAutoScroll() {
        handler.removeCallbacks(autoScrollRunnable);
        handler.postDelayed(autoScrollRunnable, 5000);
    }

    private void scrollFeatured() {
        if (binding == null || featuredAdapter.getItemCount() == 0) return;
        LinearLayoutManager manager = (LinearLayoutManager) binding.rvFeatured.getLayoutManager();
        int next = (manager.findFirstVisibleItemPosition() + 1) % featuredAdapter.getItemCount();
        binding.rvFeatured.smoothScrollToPosition(next);
        restartAutoScroll();
    }

    /** The full-screen bottom dialog the lists and notifications open in. */
    private Dialog listDialog(int title, RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter<?> listAdapter) {
        return GenreGridDialog.open(requireActivity(), getString(title), layoutManager, listAdapter);
    }

    /** A genre's titles in the grid dialog: the genre goes to genreTitle, from which titles is loaded. */
    @SuppressWarnings("unchecked")
    public void showMoviesByGenre(String genre, LiveData<?> titles) {
        genreTitle.setValue(genre);
        Dialog dialog = listDialog(R.string.browse_genres, new GridLayoutManager(requireActivity(), 3), moviesAdapter);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(genre);
        titles.observe(getViewLifecycleOwner(), new GridListObserver(this, dialog.findViewById(R.id.rv_movies_genres), moviesAdapter));
    }

    /** Asks before deleting the account; DeleteAccountClickListener deletes it on the back end. */
    public void confirmDeleteAccount() {
        Dialog dialog = new Dialog(requireActivity());
        e00.e(dialog, 1, R.layout.dialog_home_confirm, true);
        ((TextView) dialog.findViewById(R.id.confirm_text)).setText(R.string.home_delete_account_confirm);
        dialog.findViewById(R.id.confirm_yes).setOnClickListener(new DeleteAccountClickListener(this, userSession.current(), dialog));
        dialog.findViewById(R.id.confirm_no).setOnClickListener(new ConfirmDialogListener(dialog, 1));
        dialog.show();
    }

    /** Asks for a title to suggest; ProfileNameClickListener sends it. */
    public void openSuggest() {
        Dialog dialog = new Dialog(requireActivity());
        e00.e(dialog, 1, R.layout.dialog_home_suggest, true);
        EditText input = dialog.findViewById(R.id.suggest_input);
        dialog.findViewById(R.id.suggest_send).setOnClickListener(new ProfileNameClickListener(this, input, dialog));
        dialog.show();
    }

    /** Asks an unverified user to verify the e-mail address; the send button asks the back end for the e-mail. */
    public void showEmailVerifyDialog() {
        Dialog dialog = new Dialog(requireActivity());
        e00.e(dialog, 1, R.layout.dialog_home_verify, true);
        Button send = dialog.findViewById(R.id.verify_send);
        LinearLayout sent = dialog.findViewById(R.id.verify_sent);
        ImageButton close = dialog.findViewById(R.id.verify_close);
        send.setOnClickListener(new ExternalPlayerClickListener(this, send, sent, close, 1));
        close.setOnClickListener(new ConfirmDialogListener(dialog, 0));
        dialog.show();
    }

    /** The genres' "see all": every genre by name in the list dialog; a name opens its grid (NavigationClickListener kind 5). */
    private void showAllGenres() {
        GenreNamesAdapter all = new GenreNamesAdapter(this, false);
        all.genres = genresAdapter.genres;
        listDialog(R.string.browse_genres, new LinearLayoutManager(requireActivity()), all);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(autoScrollRunnable);
        LocalBroadcaster.getInstance(requireContext()).unregisterReceiver(refreshReceiver);
        LocalBroadcaster.getInstance(requireContext()).unregisterReceiver(notificationReceiver);
        disposables.clear();
        if (nativeAdLoader != null) {
            if (maxAd != null) {
                nativeAdLoader.destroy(maxAd);
            }
            nativeAdLoader.destroy();
        }
        binding = null;
        super.onDestroyView();
    }

    /** The result of the sign-out call: nothing is done with it, the local state is cleared at once. */
    public static final class AuthInfoObserver implements Observer<UserAuthInfo> {
        @Override
        public void onSubscribe(@NonNull Disposable d) {
        }

        @Override
        public void onNext(@NonNull UserAuthInfo userAuthInfo) {
        }

        @Override
        public void onError(@NonNull Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    /** The answer to "send me the verification e-mail": the send button gives way to the sent notice. */
    public static final class EmailVerifyObserver implements Observer<UserAuthInfo> {
        public final HomeFragment fragment;
        public final Button sendButton;
        public final LinearLayout sentLayout;
        public final ImageButton closeButton;

        public EmailVerifyObserver(HomeFragment fragment, Button sendButton, LinearLayout sentLayout, ImageButton closeButton) {
            this.fragment = fragment;
            this.sendButton = sendButton;
            this.sentLayout = sentLayout;
            this.closeButton = closeButton;
        }

        @Override
        public void onSubscribe(@NonNull Disposable d) {
            fragment.disposables.add(d);
        }

        @Override
        public void onNext(@NonNull UserAuthInfo user) {
            sendButton.setVisibility(View.GONE);
            sentLayout.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            AppUtils.showToast(fragment.requireActivity(), e.getMessage());
        }

        @Override
        public void onComplete() {
        }
    }

    /** Whether someone is signed in, as the drawer shows it. */
    public static final class AuthState {
        public final ObservableField<Boolean> loggedIn = new ObservableField<>(Boolean.FALSE);
    }

    /** The signed-in user and the chosen profile, kept in the app session. */
    public static final class UserSession {
        private final AppSession session;

        UserSession(AppSession session) {
            this.session = session;
        }

        public UserAuthInfo current() {
            return session.getAuth();
        }

        public Profile profile() {
            return new Profile(session.getProfile(), session.getAuth());
        }

        public void save(UserAuthInfo user) {
            if (user.getToken() == null) {
                user.token = session.getAuth().getToken();
            }
            session.setAuth(user);
        }

        public void clear() {
            session.clear();
        }
    }

    /** The chosen profile's name and avatar; the account's own while none is chosen. */
    public static final class Profile {
        private final UserProfile profile;
        private final UserAuthInfo account;

        Profile(UserProfile profile, UserAuthInfo account) {
            this.profile = profile;
            this.account = account;
        }

        public String name() {
            return profile == null ? account.getName() : profile.getName();
        }

        public String avatarUrl() {
            return profile == null ? account.getAvatar() : profile.getAvatar();
        }
    }

    /** The data kept on the device: reset empties My List and history, clear every local table. */
    public static final class LocalData {
        private final ApiRepository repository;

        LocalData(ApiRepository repository) {
            this.repository = repository;
        }

        public void reset() {
            IoScheduler.io.scheduleDirect(() -> {
                repository.clearMyList();
                repository.clearHistory();
            });
        }

        public void clear() {
            IoScheduler.io.scheduleDirect(repository::clearData);
        }
    }
}

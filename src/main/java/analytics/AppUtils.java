/*
 * Gathers static helpers the screens share: formatting of counts, sizes, durations and ratings,
 * window and system-bar setup, image loading, ads, and the routes that hand a stream or download
 * to the in-app player, an outside player or a download app. Most of the many play, open and
 * download methods only pick a package constant and take a title and poster from an Episode,
 * LatestEpisodes or Media, then call openInExternalPlayer, downloadWithApp or startPlayer. Those
 * three build the intent and add the new-task flag for non-Activity contexts; the first two fall
 * back to a store page or a toast. Static state is shared by all callers: adCounter paces Unity
 * interstitials, and mediaTitle is set just before the in-app player starts.
 */
package analytics;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.paging.PagedList;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;
import java.util.Random;

/** Small helpers used across the app. */
public final class AppUtils {

    /**
     * Package names used to pin intents to one outside app: the first three are players for
     * openInExternalPlayer, ADM and ONE_DM are download apps for downloadWithApp; the same name
     * builds the store page when the app is missing.
     */
    public static final String VLC = "org.videolan.vlc";
    public static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    public static final String WEB_VIDEO_CASTER = "com.instantbits.cast.webvideo";
    public static final String ADM = "com.dv.adm";
    public static final String ONE_DM = "idm.internet.download.manager";

    /** Interstitials shown since the counter was last reset. */
    public static int adCounter;
    /** Title of the media being handed to an external player. */
    public static String mediaTitle;
    /** The licence status as the app last heard it (read by the verification observer, k0_2). */
    public static final androidx.lifecycle.p0_2<String> statusData = new androidx.lifecycle.p0_2<>();

    /** Paging of the server's lists: pages of 12, no placeholders. */
    public static final PagedList.Config pagedListConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false).setPageSize(12).setPrefetchDistance(12).setInitialLoadSizeHint(12).build();

    /**
     * Shared by every randomId call and created unseeded, so ids differ from run to run.
     */
    private static final Random RANDOM = new Random();

    /**
     * Never instantiated; every member is static.
     */
    private AppUtils() {
    }

    /**
     * Short toast; the store fallbacks use it when no app can take an intent.
     */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Rounds dp times the screen density to the nearest pixel: 8 dp at density 2.75 is 22 px, 2 dp
     * at density 1.5 is 3 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The answer comes from the given locale alone, not from any view's current layout direction.
     */
    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Returns 0 up to Integer.MAX_VALUE - 1, never negative; two calls can return the same value.
     */
    public static int randomId() {
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }

    /**
     * Glide loads the url into the view, with ImageLoadListener given the same url and view for
     * the load's outcome; Glide ties the request to the context's lifecycle.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).listener(new ImageLoadListener(url, imageView)).into(imageView);
    }

    /** The app's logo (its launcher icon). */
    public static void loadLogo(Context context, ImageView imageView) {
        // Draws the installed app's own icon from the package manager, with no network load.
        imageView.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
    }

    /** Shows a 0-10 score on a five-star bar. */
    /** A list card in layout mode 1 is flat (square corners, no shadow); otherwise rounded and raised. */
    public static void applyCardStyle(Context context, androidx.cardview.widget.CardView card, boolean flat) {
        // flat gives square corners and no shadow; otherwise an 8 dp radius and 2 dp elevation,
        // both turned to pixels with dpToPx.
        card.setRadius(flat ? 0 : dpToPx(context, 8));
        card.setCardElevation(flat ? 0 : dpToPx(context, 2));
    }

    public static void setRating(RatingBar ratingBar, float voteAverage) {
        // The bar holds five stars for a ten-point score, so the score is halved: 7.4 shows as 3.7
        // stars, 10 as 5.
        ratingBar.setRating(voteAverage / 2f);
    }

    /** Remaining time as H:MM:SS, or MM:SS under an hour when {@code shortForm} is set. */
    public static String formatDuration(long millis, boolean shortForm) {
        // Whole seconds, never below 0: 3,725,000 ms gives h 1, m 2, s 5, so "1:02:05"; 65,000 ms
        // with shortForm gives "01:05".
        long seconds = Math.max(0, millis / 1000);
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        // shortForm drops only a zero hour field; from one hour up both forms print H:MM:SS.
        if (shortForm && h == 0) return String.format(Locale.US, "%02d:%02d", m, s);
        return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
    }

    /** 950, 1.2K, 3.4M. */
    public static String formatCount(int count) {
        // Below 1000 the exact count; else thousands or millions at one decimal with a trailing
        // ".0" dropped by trim: 1234 gives "1.2K", 2000 gives "2K", 3,400,000 gives "3.4M".
        if (count < 1000) return String.valueOf(count);
        if (count < 1_000_000) return trim(count / 1000.0) + "K";
        return trim(count / 1_000_000.0) + "M";
    }

    /** A byte count as B, KB, MB or GB. */
    public static String formatSize(long bytes) {
        // Under 1024 the raw count with B, so the loop below runs at least once and unit never
        // stays at -1.
        if (bytes < 1024) return bytes + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        // Divides by 1024 until below 1024 or at the last unit, TB: 1536 gives "1.5 KB", 5,242,880
        // gives "5.0 MB", and sizes past the TB range stay in TB with a larger number.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    private static String trim(double value) {
        // Locale.US keeps the decimal separator a dot whatever the device locale, which the ".0"
        // check depends on.
        String text = String.format(Locale.US, "%.1f", value);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    /** The mean of the four rating sliders, to one decimal when {@code round} is set. */
    public static double calculateRating(float story, float characters, float motions, float music, boolean round) {
        // Plain mean of the four sliders: 7, 8, 6 and 8.5 sum to 29.5, giving 7.375; with round,
        // Math.round(73.75) is 74, giving 7.4.
        double mean = (story + characters + motions + music) / 4.0;
        return round ? Math.round(mean * 10) / 10.0 : mean;
    }

    /** The device's Android id, or "null" when it has none. */
    public static String getDeviceId(Context context) {
        return String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /** The profile chosen on this device ("profile_id" preference), or "" when none. */
    public static String getProfileId(Context context) {
        // Reads the default shared preferences, the same store getUserId opens by the name
        // "<package>_preferences".
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("profile_id", "");
    }

    /** The splash loads the server's settings, so it is shown only with a network connection. */
    public static boolean shouldShowSplash(Context context) {
        // No connectivity service or no active network gives false; a network that exists but is
        // not yet connected also gives false.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Lays the activity out full screen behind the system bars; {@code extraFlags} are added to the UI flags. */
    public static void configureWindow(Activity activity, boolean fullScreen, int extraFlags) {
        View decor = activity.getWindow().getDecorView();
        // LAYOUT_STABLE is always kept so insets stay steady as bars come and go; the caller's
        // extraFlags are ORed in unchanged.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | extraFlags;
        if (fullScreen) {
            // These flags only let content draw under the bars; the bars stay visible, unlike the
            // hide flags set in toggleSystemUi.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Transparent status and navigation bars. */
    public static void applyWindowStyle(Activity activity) {
        Window window = activity.getWindow();
        // Translucent status must be off and bar-background drawing on, or the window ignores the
        // bar colors set below.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** After {@code delayMillis}, hides the system bars (immersive) or shows them again. */
    public static void toggleSystemUi(Activity activity, boolean hide, int delayMillis) {
        View decor = activity.getWindow().getDecorView();
        // The change runs on the decor view's queue after delayMillis, so calls with different
        // delays can land out of order; showing keeps only LAYOUT_STABLE, which clears every hide
        // and immersive flag.
        decor.postDelayed(() -> decor.setSystemUiVisibility(hide
                ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                : View.SYSTEM_UI_FLAG_LAYOUT_STABLE), delayMillis);
    }

    /** The toolbar's navigation view goes back. */
    public static void setupNavigation(android.app.Activity activity, View navigationView) {
        // onBackPressed lets the activity's own back handling decide, as the system back key
        // would.
        navigationView.setOnClickListener(view -> activity.onBackPressed());
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, View appBar) {
        // The toolbar must become the support action bar before getSupportActionBar can return it;
        // the null check covers the case where none results.
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * A file the app saved under the device's external data folder
     * ({@code /storage/emulated/0/Android/data/<package>/files/...}), pointed at this app's real
     * external files folder; any other URI is returned as it is.
     */
    public static Uri resolveUri(Context context, Uri uri) {
        String path = uri.getPath();
        String prefix = "/storage/emulated/0/Android/data/" + context.getPackageName() + "/files/";
        File dir = context.getExternalFilesDir(null);
        // All four must hold: file scheme, a path, the prefix, and an external files folder, which
        // is null when shared storage is unavailable; otherwise the URI passes through unchanged.
        if ("file".equals(uri.getScheme()) && path != null && path.startsWith(prefix) && dir != null) {
            return Uri.fromFile(new File(dir, path.substring(prefix.length())));
        }
        return uri;
    }

    /**
     * Hands a stream to an external player with its Referer and User-Agent headers; opens the
     * player's store page when it is not installed. Called by the player helpers that take the
     * media models.
     */
    public static void openInExternalPlayer(Context context, String playerPackage, String url, String title, String poster) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(playerPackage);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        // Referer and User-Agent come from AppConstants for the stream being played; either may be
        // missing, and the bundle is sent even when empty.
        Bundle headers = new Bundle();
        if (AppConstants.userAgent != null) headers.putString("User-Agent", AppConstants.userAgent);
        if (AppConstants.referer != null) headers.putString("Referer", AppConstants.referer);
        // The same bundle goes under the platform's media HTTP headers key and a plain "headers"
        // key, so a player reading either key receives them.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        // Starting an activity from a non-Activity context needs a new task or the platform
        // throws; the same rule recurs in downloadWithApp, openStorePage and startPlayer.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With a package set, a missing app leads to its store page; with none, no installed
            // app plays video, so only a toast shows.
            if (playerPackage != null) openStorePage(context, playerPackage);
            else showToast(context, "No video player installed");
        }
    }

    /** Hands a download to ADM or 1DM; opens its store page when it is not installed. */
    public static void downloadWithApp(Context context, String appPackage, String url, String fileName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Octet-stream type pinned to the download app; the file name goes as both title and
        // filename, and user agent and referer only when AppConstants holds them.
        intent.setDataAndType(Uri.parse(url), "application/octet-stream");
        intent.setPackage(appPackage);
        intent.putExtra("title", fileName);
        intent.putExtra("filename", fileName);
        if (AppConstants.userAgent != null) intent.putExtra("useragent", AppConstants.userAgent);
        if (AppConstants.referer != null) intent.putExtra("referer", AppConstants.referer);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Every caller here passes ADM or ONE_DM, so a missing download app always leads to
            // that app's store page.
            openStorePage(context, appPackage);
        }
    }

    static void openStorePage(Context context, String appPackage) {
        // The market scheme opens the app store's details page for the package; with no store app
        // installed a toast replaces it.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
        if (!(context instanceof Activity)) store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(store);
        } catch (ActivityNotFoundException e) {
            showToast(context, "No app store installed");
        }
    }

    /** Plays a title's trailer (its video url) in the in-app player; the player shows the title and keeps no history for it. */
    public static void playTrailer(Context context, String url, String title, Integer id, app.session.AppSession settings, String videoUrl) {
        Intent intent = new Intent(context, com.cynotia.ui.player.activities.EasyPlexMainPlayer.class);
        // Only the id, type "trailer", title and videoUrl are filled and the rest of the request
        // is null or zero; a null id becomes the text "null" through String.valueOf.
        intent.putExtra("easyplex_media_key", app.media.playback.PlaybackRequest.create(String.valueOf(id), null, null, "trailer", title,
                videoUrl, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0f,
                null, null, 0));
        context.startActivity(intent);
    }

    /** From the settings: a user who is not signed in goes to the log-in screen. */
    public static void showSettingsDialog(Context context, app.session.AppSession settings, app.session.AppSession auth, boolean finish) {
        // No session auth, or auth without a token, counts as signed out; for a signed-in user the
        // method does nothing.
        if (auth.getAuth() == null || auth.getAuth().getToken() == null) {
            context.startActivity(new Intent(context, com.cynotia.ui.login.LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** A home list's "see all" grid (key: thisweek, trending, new...), titled, filled into the grid adapter handed in, or into a fresh one when that adapter holds other rows (the popular series are handed the latest animes' AdController). */
    public static void openGenre(Context context, String key, String title, Object grid, Object row) {
        // Any lists.BaseListAdapter handed in is reused, so the dialog fills the caller's own
        // adapter; anything else, null included, gets a new MediaGridAdapter.
        app.home.GenreGridDialog.show(context, key, title, grid instanceof lists.BaseListAdapter ? (lists.BaseListAdapter) grid : new app.home.MediaGridAdapter());
    }

    /** A home list's "see all" grid that no adapter of the screen holds (recommended, chosen for you): a fresh grid, filled by its key. */
    public static void startListActivity(Context context, String key, String title, repository.ApiRepository repository, app.session.AppSession settings) {
        // Always passes a new adapter, so this grid never shares rows with the screen.
        openGenre(context, key, title, new app.home.MediaGridAdapter(), null);
    }

    public static void showMediaList(Context context, String key, String title, repository.ApiRepository repository, app.session.AppSession settings) {
        startListActivity(context, key, title, repository, settings);
    }

    /** Settings' sign-in: the session keeps the new token; the user's details are fetched with it after the restart. */
    public static void saveToken(com.cynotia.ui.settings.SettingsActivity activity, String token) {
        // A fresh auth object holding only the token replaces the session's auth, so no other user
        // data the session held is carried over.
        com.cynotia.data.model.auth.UserAuthInfo user = new com.cynotia.data.model.auth.UserAuthInfo();
        user.token = token;
        activity.settingsManager.setAuth(user);
    }

    /** Asks the launcher to pin a shortcut with this id, label and icon that opens the target. */
    public static void addShortcut(Context context, String id, String label, int icon, android.content.Intent target) {
        // The launcher may decline or not support pinning; with no callback passed, nothing
        // reports back.
        androidx.core.content.pm.ShortcutManagerCompat.requestPinShortcut(context, new androidx.core.content.pm.ShortcutInfoCompat.Builder(context, id)
                .setShortLabel(label).setIcon(androidx.core.graphics.drawable.IconCompat.createWithResource(context, icon)).setIntent(target).build(), null);
    }

    /** Starts the in-app player on a stream through a PlaybackRequest. */
    static void startPlayer(Context context, String url, Object mediaId, String type, String title, String poster, Integer premium) {
        Intent intent = new Intent(context, com.cynotia.ui.player.activities.EasyPlexMainPlayer.class);
        // mediaId goes as text when present, else null; besides type, title, url and poster only
        // premium is filled, and the rest of the request stays null or zero.
        intent.putExtra("easyplex_media_key", app.media.playback.PlaybackRequest.create(mediaId == null ? null : String.valueOf(mediaId), null, null, type, title,
                url, poster, null, null, null, null, null, null, null, null, null, premium, 0, null, null, 0, 0, null, null, 0.0f,
                null, null, 0));
        // Same new-task rule as openInExternalPlayer; there is no fallback if the player cannot
        // start.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // In the in-app player, or (the aliases that call an outside player's method) in the app a chooser's row names.
    public static void playEpisode(Context context, String url, app.media.response.Episode episode) {
        // mediaTitle is set before the player starts; the episode's id, still image and type
        // "serie" go with the stream.
        mediaTitle = episode.getName();
        startPlayer(context, url, episode.getId(), "serie", episode.getName(), episode.getStillPath(), null);
    }

    /**
     * The session argument is not read; plays in-app like the three-argument form, as do the other
     * aliases below that call playEpisode.
     */
    public static void playEpisode(Context context, String url, app.media.response.Episode episode, app.session.AppSession settings) { playEpisode(context, url, episode); }
    public static void openPlayer(Context context, String url, app.media.response.Episode episode, app.session.AppSession settings) { playEpisode(context, url, episode); }
    /**
     * Goes to the WEB_VIDEO_CASTER package instead of the in-app player.
     */
    public static void openExternalPlayerWithSession(Context context, String url, app.media.response.Episode episode, app.session.AppSession settings) { openInExternalPlayer(context, WEB_VIDEO_CASTER, url, episode.getName(), episode.getStillPath()); }
    /**
     * A null package lets any video player answer; if none can, only a toast shows.
     */
    public static void playFeaturedEpisodeExternally(Context context, String url, app.media.response.Episode episode, app.session.AppSession settings) { openInExternalPlayer(context, null, url, episode.getName(), episode.getStillPath()); }
    public static void openEpisode(Context context, String url, app.media.response.Episode episode) { playEpisode(context, url, episode); }
    /**
     * Through openInVlc, so VLC's store page opens when that player is absent.
     */
    public static void openEpisodeLink(Context context, String url, app.media.response.Episode episode) { openInVlc(context, url, episode); }
    public static void openLink(Context context, String url, app.media.response.Episode episode) { openInExternalPlayer(context, WEB_VIDEO_CASTER, url, episode.getName(), episode.getStillPath()); }
    public static void openSource(Context context, String url, app.media.response.Episode episode) { playEpisode(context, url, episode); }
    public static void openSource(Context context, String url, app.media.response.Episode episode, String sourceTag) { playEpisode(context, url, episode); }
    public static void launchStream(Context context, String url, app.media.response.Episode episode) { playEpisode(context, url, episode); }
    public static void launchMovie(Context context, String url, app.media.response.Episode episode) { playEpisode(context, url, episode); }
    /**
     * Through openInMxPlayer, like playStream below.
     */
    public static void launchPlayer(Context context, String url, app.media.response.Episode episode) { openInMxPlayer(context, url, episode); }
    public static void launchEpisodeStream(Context context, String url, app.media.response.Episode episode) { playEpisode(context, url, episode); }
    public static void playStream(Context context, String url, app.media.response.Episode episode) { openInMxPlayer(context, url, episode); }
    public static void streamEpisode(Context context, String url, app.media.response.Episode episode) { playEpisode(context, url, episode); }

    /** Hands an episode's download to 1DM. */
    public static void handleEpisodeLink(Context context, String url, com.cynotia.data.local.entity.Media media, app.session.AppSession settings, app.media.response.Episode episode, boolean inApp) {
        // The file name joins the title's name and the episode's name with one space.
        downloadWithApp(context, ONE_DM, url, media.getName() + " " + episode.getName());
    }

    /**
     * Calls handleEpisodeLink, so the result is a ONE_DM download, not playback.
     */
    public static void playMediaEpisode(Context context, String url, com.cynotia.data.local.entity.Media media, app.session.AppSession settings, app.media.response.Episode episode, boolean inApp) { handleEpisodeLink(context, url, media, settings, episode, inApp); }

    public static void playLatestEpisode(Context context, String url, com.cynotia.data.model.episode.LatestEpisodes episode) {
        // LatestEpisodes supplies its own episode id, poster and premium flag for the player.
        mediaTitle = episode.getName();
        startPlayer(context, url, episode.getEpisodeId(), "serie", episode.getName(), episode.getPosterPath(), episode.getPremium());
    }

    public static void openLatestEpisode(Context context, String url, com.cynotia.data.model.episode.LatestEpisodes episode) { playLatestEpisode(context, url, episode); }
    public static void openLatestEpisodeStream(Context context, String url, com.cynotia.data.model.episode.LatestEpisodes episode) { playLatestEpisode(context, url, episode); }
    /**
     * Goes to WEB_VIDEO_CASTER through openLatestInWebCast.
     */
    public static void openEpisodeStream(Context context, String url, com.cynotia.data.model.episode.LatestEpisodes episode) { openLatestInWebCast(context, url, episode); }
    public static void openLatestDetails(Context context, String url, com.cynotia.data.model.episode.LatestEpisodes episode) { playLatestEpisode(context, url, episode); }
    public static void streamLatestEpisode(Context context, String url, com.cynotia.data.model.episode.LatestEpisodes episode) { playLatestEpisode(context, url, episode); }
    /**
     * Goes to MX_PLAYER through openLatestInMxPlayer.
     */
    public static void launchLatestEpisodeStream(Context context, String url, com.cynotia.data.model.episode.LatestEpisodes episode) { openLatestInMxPlayer(context, url, episode); }

    public static void playMedia(Context context, String url, com.cynotia.data.local.entity.Media media) {
        // The title's own type goes to the player, so a movie, series or anime keeps its kind,
        // along with its id and premium flag.
        mediaTitle = media.getName();
        startPlayer(context, url, media.getId(), media.getType(), media.getName(), media.getPosterPath(), media.getPremium());
    }

    /**
     * Opens in WEB_VIDEO_CASTER, not a details screen.
     */
    public static void openMediaDetails(Context context, String url, com.cynotia.data.local.entity.Media media) { castMediaToWeb(context, url, media); }
    /**
     * This and openMedia with a link go to MX_PLAYER through openMovieInOtherApp.
     */
    public static void streamMedia(Context context, String url, com.cynotia.data.local.entity.Media media) { openMovieInOtherApp(context, url, media); }
    public static void openMedia(Context context, String url, com.cynotia.data.local.entity.Media media, app.media.links.MediaLink link) { openMovieInOtherApp(context, url, media); }
    /**
     * This and the next three send the stream to the VLC package with the title's name and poster.
     */
    public static void openPlayer(Context context, String url, com.cynotia.data.local.entity.Media media, app.media.links.MediaLink link) { openInExternalPlayer(context, VLC, url, media.getName(), media.getPosterPath()); }
    public static void playMediaLink(Context context, String url, com.cynotia.data.local.entity.Media media, app.media.links.MediaLink link) { openInExternalPlayer(context, VLC, url, media.getName(), media.getPosterPath()); }
    public static void openMediaLinkWithSource(Context context, String url, com.cynotia.data.local.entity.Media media, app.media.links.MediaLink link) { openInExternalPlayer(context, VLC, url, media.getName(), media.getPosterPath()); }
    public static void launchSource(Context context, String url, com.cynotia.data.local.entity.Media media, app.media.links.MediaLink link) { openInExternalPlayer(context, VLC, url, media.getName(), media.getPosterPath()); }
    /**
     * Plays link.getLink() in-app; the url argument plays no part.
     */
    public static void launchMediaStream(Context context, com.cynotia.data.local.entity.Media media, String url, app.media.links.MediaLink link) { playMedia(context, link.getLink(), media); }

    /** A series' stream from its details screen: title, poster and kind ("serie", "anime") go to the player. */
    public static void startStreaming(Context activity, String url, String title, String poster, Context context, String mediaType) {
        // The player starts from context; no media id or premium flag, and mediaType such as
        // "serie" or "anime" becomes the player type.
        startPlayer(context, url, null, mediaType, title, poster, null);
    }

    // In an outside player: VLC, MX Player, Web Video Caster, or whichever plays video.
    public static void openInVlc(Context context, String url, app.media.response.Episode episode) { openInExternalPlayer(context, VLC, url, episode.getName(), episode.getStillPath()); }
    /**
     * These aliases only pick the package and the image: an Episode's still image, a
     * LatestEpisodes' poster or a Media's poster, always with the item's name as title.
     */
    public static void openInMxPlayer(Context context, String url, app.media.response.Episode episode) { openInExternalPlayer(context, MX_PLAYER, url, episode.getName(), episode.getStillPath()); }
    public static void openInWebCast(Context context, String url, app.media.response.Episode episode, app.session.AppSession settings) { openInExternalPlayer(context, WEB_VIDEO_CASTER, url, episode.getName(), episode.getStillPath()); }
    /**
     * Like playEpisodeExternally and openExternalPlayer, a null package means any video player,
     * with a toast when none exists.
     */
    public static void openEpisodeInOtherApp(Context context, String url, app.media.response.Episode episode) { openInExternalPlayer(context, null, url, episode.getName(), episode.getStillPath()); }
    public static void playEpisodeExternally(Context context, String url, app.media.response.Episode episode) { openInExternalPlayer(context, null, url, episode.getName(), episode.getStillPath()); }
    public static void openLatestInVlc(Context context, String url, com.cynotia.data.model.episode.LatestEpisodes episode) { openInExternalPlayer(context, VLC, url, episode.getName(), episode.getPosterPath()); }
    public static void openLatestInMxPlayer(Context context, String url, com.cynotia.data.model.episode.LatestEpisodes episode) { openInExternalPlayer(context, MX_PLAYER, url, episode.getName(), episode.getPosterPath()); }
    public static void openLatestInWebCast(Context context, String url, com.cynotia.data.model.episode.LatestEpisodes episode) { openInExternalPlayer(context, WEB_VIDEO_CASTER, url, episode.getName(), episode.getPosterPath()); }
    public static void castMediaToWeb(Context context, String url, com.cynotia.data.local.entity.Media media) { openInExternalPlayer(context, WEB_VIDEO_CASTER, url, media.getName(), media.getPosterPath()); }
    public static void openExternalPlayer(Context context, String url, com.cynotia.data.local.entity.Media media) { openInExternalPlayer(context, null, url, media.getName(), media.getPosterPath()); }
    public static void openMovieInOtherApp(Context context, String url, com.cynotia.data.local.entity.Media media) { openInExternalPlayer(context, MX_PLAYER, url, media.getName(), media.getPosterPath()); }
    public static void playMovieExternally(Context context, String url, com.cynotia.data.local.entity.Media media) { openInExternalPlayer(context, WEB_VIDEO_CASTER, url, media.getName(), media.getPosterPath()); }

    // Downloads, handed to ADM (downloadEpisodeWithSession: a chooser's Web Video Caster row).
    public static void openDownload(Context context, String url, app.media.response.Episode episode) { downloadWithApp(context, ADM, url, episode.getName()); }
    /**
     * Episode downloads go to ADM named after the episode alone.
     */
    public static void downloadEpisode(Context context, String url, app.media.response.Episode episode) { downloadWithApp(context, ADM, url, episode.getName()); }
    public static void downloadMovie(Context context, String url, app.media.response.Episode episode) { downloadWithApp(context, ADM, url, episode.getName()); }
    /**
     * Named "<title> <episode>" as in handleEpisodeLink but through ADM; downloadMediaEpisode
     * below names the file after the episode only.
     */
    public static void downloadFromUrl(Context context, String url, com.cynotia.data.local.entity.Media media, app.session.AppSession settings, app.media.response.Episode episode, boolean withApp) { downloadWithApp(context, ADM, url, media.getName() + " " + episode.getName()); }
    public static void downloadMediaEpisode(Context context, String url, com.cynotia.data.local.entity.Media media, app.session.AppSession settings, app.media.response.Episode episode, boolean withApp) { downloadWithApp(context, ADM, url, episode.getName()); }

    /** The signed-in user's id, or -1 when no one is signed in. */
    public static Integer getUserId(Context context) {
        // "<package>_preferences" is the default shared preferences' file name, so this reads the
        // same store as getProfileId; a null id maps to -1.
        Integer id = new app.session.AppSession(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)).getAuth().getId();
        return id == null ? -1 : id;
    }

    /** Counts the ads' occasions; every {@code interval}-th one shows a Unity interstitial and starts counting again. */
    public static void showUnityInterstitial(Activity activity, String placementId, int interval, app.session.AppSession settings) {
        // The pre-increment counts this occasion first: with interval 3, calls one and two return
        // and the third shows and resets to 0; an interval of 1 or less shows every time.
        // adCounter is shared by every caller, so occasions from all screens add up.
        if (++adCounter < interval) return;
        adCounter = 0;
        // The listener handles no event, so failures, clicks and completion change nothing here.
        com.unity3d.ads.UnityAds.show(activity, placementId, new com.unity3d.ads.IUnityAdsShowListener() {
            @Override public void onUnityAdsShowFailure(String id, com.unity3d.ads.UnityAds.UnityAdsShowError error, String message) { }
            @Override public void onUnityAdsShowStart(String id) { }
            @Override public void onUnityAdsShowClick(String id) { }
            @Override public void onUnityAdsShowComplete(String id, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState state) { }
        });
    }

    /**
     * This four-argument overload with an Object settings goes to WEB_VIDEO_CASTER, while the
     * three-argument openEpisode for an Episode plays in-app.
     */
    public static void openEpisode(Context context, String url, app.media.response.Episode episode, Object settings) { openInExternalPlayer(context, WEB_VIDEO_CASTER, url, episode.getName(), episode.getStillPath()); }
    public static void playEpisodeWithSession(Context context, String url, app.media.response.Episode episode, Object settings) { openInExternalPlayer(context, WEB_VIDEO_CASTER, url, episode.getName(), episode.getStillPath()); }
    public static void openEpisodeWithSession(Context context, String url, app.media.response.Episode episode, Object settings) { openInExternalPlayer(context, WEB_VIDEO_CASTER, url, episode.getName(), episode.getStillPath()); }
    /**
     * Plays in-app, as do launchEpisode and openEpisodeDirect below.
     */
    public static void startEpisodeStream(Context context, String url, app.media.response.Episode episode, Object settings) { playEpisode(context, url, episode); }
    public static void startStreamWithSettings(Context context, String url, app.media.response.Episode episode, Object settings) { openInExternalPlayer(context, WEB_VIDEO_CASTER, url, episode.getName(), episode.getStillPath()); }
    public static void launchEpisode(Context context, String url, app.media.response.Episode episode) { playEpisode(context, url, episode); }
    public static void openEpisodeDirect(Context context, String url, com.cynotia.data.model.episode.LatestEpisodes episode) { playLatestEpisode(context, url, episode); }
    /** A latest episode picked by its id opens its episode page (the episode under the "movie" key). */
    public static void openEpisode(Context context, Integer id, com.cynotia.data.model.episode.LatestEpisodes episode) { context.startActivity(new Intent(context, com.cynotia.ui.seriedetails.EpisodeDetailsActivity.class).putExtra("movie", episode)); }
    /** A latest episode from its dialog: an embed one opens its link in EmbedActivity (as StreamLinkObserver does), any other plays. */
    public static void openEpisode(Context context, String url, com.cynotia.data.model.episode.LatestEpisodes episode) {
        // Only the exact string "1" marks an embed; null or any other value plays the stream
        // in-app.
        if ("1".equals(episode.getEmbed())) {
            // The embed screen gets the url under "link" and no episode data.
            context.startActivity(new Intent(context, com.cynotia.ui.player.activities.EmbedActivity.class).putExtra("link", url));
            return;
        }
        playLatestEpisode(context, url, episode);
    }
    public static void openMedia(Context context, String url, com.cynotia.data.local.entity.Media media) { playMedia(context, url, media); }
    /**
     * Same arguments as openMedia above, but the stream goes to MX_PLAYER.
     */
    public static void launchMedia(Context context, String url, com.cynotia.data.local.entity.Media media) { openMovieInOtherApp(context, url, media); }

    /** A trailer in the in-app player, with its title and backdrop. */
    public static void startTrailer(Context context, String url, String title, String backdrop, Object settings, String source) {
        // Type "trailer" with the backdrop as the player's image and no id or premium flag.
        startPlayer(context, url, null, "trailer", title, backdrop, null);
    }

    /** A stream of the given link type in the in-app player, with its name and backdrop. */
    public static void startDirectStream(Context context, String url, String name, String backdrop, Object settings, Object linkType) {
        // The player type is the literal "0", with no id or premium flag.
        startPlayer(context, url, null, "0", name, backdrop, null);
    }

    /**
     * No package, so any video player may answer and a miss only shows a toast.
     */
    public static void openExternally(Context context, String url, String title, String poster, Object settings, String backdrop) { openInExternalPlayer(context, null, url, title, poster); }
    public static void startExternalStream(Context context, String url, app.media.response.Episode episode) { openInMxPlayer(context, url, episode); }
    public static void playWithMxPlayer(Context context, String url, app.media.response.Episode episode) { openInMxPlayer(context, url, episode); }
    public static void playOnWebCast(Context context, String url, app.media.response.Episode episode, Object settings) { openInExternalPlayer(context, WEB_VIDEO_CASTER, url, episode.getName(), episode.getStillPath()); }
    public static void startWebStream(Context context, String url, app.media.response.Episode episode) { openInExternalPlayer(context, WEB_VIDEO_CASTER, url, episode.getName(), episode.getStillPath()); }
    public static void playLatestEpisodeInMx(Context context, String url, com.cynotia.data.model.episode.LatestEpisodes episode) { openLatestInMxPlayer(context, url, episode); }
    public static void playLatestEpisodeInExternal(Context context, String url, com.cynotia.data.model.episode.LatestEpisodes episode) { openInExternalPlayer(context, null, url, episode.getName(), episode.getPosterPath()); }

    /**
     * Same arguments, different app: ADM here, ONE_DM below; both name the file after the title
     * alone.
     */
    public static void downloadWithAdm(Context context, String url, com.cynotia.data.local.entity.Media media, Object settings, app.media.links.MediaLink link, boolean withApp) { downloadWithApp(context, ADM, url, media.getName()); }
    public static void downloadWith1dm(Context context, String url, com.cynotia.data.local.entity.Media media, Object settings, app.media.links.MediaLink link, boolean withApp) { downloadWithApp(context, ONE_DM, url, media.getName()); }
    /** Downloads the chosen link of a title under the given name. */
    public static void downloadMedia(Context context, String title, com.cynotia.data.local.entity.Media media, app.media.links.MediaLink link) { downloadWithApp(context, ADM, link.getLink(), title); }
    /**
     * Media downloads through ADM name the file after the title; the next one uses the latest
     * episode's name.
     */
    public static void openMediaDownload(Context context, String url, com.cynotia.data.local.entity.Media media) { downloadWithApp(context, ADM, url, media.getName()); }
    public static void openEpisodeDownload(Context context, String url, com.cynotia.data.model.episode.LatestEpisodes episode) { downloadWithApp(context, ADM, url, episode.getName()); }
    /** Downloads a latest episode's own link under the given name. */
    public static void downloadEpisode(Context context, String title, com.cynotia.data.model.episode.LatestEpisodes episode) { downloadWithApp(context, ADM, episode.getLink(), title); }
    public static void downloadEpisodeVariant(Context context, String url, app.media.response.Episode episode, Object settings) { downloadWithApp(context, ADM, url, episode.getName()); }
    public static void downloadEpisodeWithSession(Context context, String url, app.media.response.Episode episode, Object settings) { openInExternalPlayer(context, WEB_VIDEO_CASTER, url, episode.getName(), episode.getStillPath()); }

    /** A related title's details screen; {@code type} "serie" and "anime" pick theirs, anything else the movie's. */
    public static void openMedia(Context context, com.cynotia.data.local.entity.Media media, Object settings, String type) {
        // Exact, case-sensitive matches: "serie" and "anime" pick their screens, while null or any
        // other type opens the movie screen. Every screen receives the Media under the "movie"
        // key.
        Class<?> screen = "serie".equals(type) ? com.cynotia.ui.seriedetails.SerieDetailsActivity.class
                : "anime".equals(type) ? com.cynotia.ui.animes.AnimeDetailsActivity.class : com.cynotia.ui.moviedetails.MovieDetailsActivity.class;
        context.startActivity(new Intent(context, screen).putExtra("movie", media));
    }

    /** Shares a title's name and overview as text through the share sheet. */
    public static void shareMedia(Context context, com.cynotia.data.local.entity.Media media, Object settings, String type) {
        // The text is the name alone when there is no overview, else name, newline and overview;
        // the name also titles the chooser.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, media.getName())
                .putExtra(Intent.EXTRA_TEXT, media.getName() + (media.getOverview() == null ? "" : "\n" + media.getOverview()));
        context.startActivity(Intent.createChooser(send, media.getName()));
    }
    /**
     * The details screens' interstitial: AdMob's while AdMob interstitials are on in the settings, kept in the screen's slot
     * and shown once loaded; Facebook's, Vungle's or (on a movie) Unity's shown once loaded when the settings name that network.
     */
    public static void loadInterstitialAd(app.session.AppSession settings, Activity activity, java.util.concurrent.atomic.AtomicReference<com.google.android.gms.ads.interstitial.InterstitialAd> slot) {
        // The settings' network name is compared with string resources, so at most one of the
        // three branches below runs, and none when the name matches no resource.
        String network = settings.getSettings().getAdNetwork();
        if (activity.getString(com.cynotia.R.string.facebook).equals(network)) {
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity, settings.getSettings().getFacebookInterstitialId());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialShowListener(ad)).build());
        } else if (activity.getString(com.cynotia.R.string.vungle).equals(network)) {
            com.vungle.warren.Vungle.loadAd(settings.getSettings().getVungleInterstitialId(), new com.vungle.warren.AdConfig(), new VungleAdLoadListener(settings));
        } else if (activity.getString(com.cynotia.R.string.unityads).equals(network) && activity instanceof com.cynotia.ui.moviedetails.MovieDetailsActivity) {
            // Unity loads only when the activity is the movie details screen, whose instance the
            // load listener takes; other screens with Unity chosen load nothing here.
            com.unity3d.ads.UnityAds.load(settings.getSettings().getUnityInterstitialId(), new app.listeners.UnityAdsLoadListener((com.cynotia.ui.moviedetails.MovieDetailsActivity) activity));
        }
        // AdMob is checked apart from the choice above: with its flag at 1 it loads as well,
        // whichever network was picked.
        if (settings.getSettings().getAdMobInterstitialEnabled() != 1) return;
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, settings.getSettings().getAdmobInterstitialUnitId(), new com.google.android.gms.ads.AdRequest.Builder().build(), new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
            // The loaded ad is kept in the caller's slot and shown at once; a failed load has no
            // handler here, so the slot keeps what it held.
            @Override public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) { slot.set(ad); ad.show(activity); }
        });
    }

    /**
     * The details screens' banner: the banner container of the screen's binding given (movie, serie or anime) shows the
     * banner of the network the settings turn on (AdMob, else AppLovin MAX), else it is hidden.
     */
    public static void loadBannerAds(app.session.AppSession settings, Activity activity, Object... bindings) {
        for (Object binding : bindings) {
            // Each binding type maps to its own banner container; any other object, null included,
            // yields no banner.
            View banner = binding instanceof com.cynotia.databinding.ActivityMovieDetailBinding ? ((com.cynotia.databinding.ActivityMovieDetailBinding) binding).adBannerLayout
                    : binding instanceof bindings.SerieDetailsBinding ? ((bindings.SerieDetailsBinding) binding).bannerContainer
                    : binding instanceof com.cynotia.databinding.ActivityAnimeDetailsBinding ? ((com.cynotia.databinding.ActivityAnimeDetailsBinding) binding).bannerContainer : null;
            // Visible when either AdMob or AppLovin banners are on, otherwise gone.
            if (banner != null) banner.setVisibility(settings.getSettings().getAdMobEnabled() == 1 || settings.getSettings().getApplovinBannerEnabled() == 1 ? View.VISIBLE : View.GONE);
            if (banner instanceof android.view.ViewGroup && banner.getVisibility() == View.VISIBLE) {
                android.view.ViewGroup slot = (android.view.ViewGroup) banner;
                // Old views are cleared first, so calling this again does not stack a second
                // banner in the same container.
                slot.removeAllViews();
                // AdMob wins when both flags are 1; AppLovin serves only when AdMob is off.
                if (settings.getSettings().getAdMobEnabled() == 1) {
                    com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
                    adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    adView.setAdUnitId(settings.getSettings().getAdmobBannerUnitId());
                    slot.addView(adView);
                    adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                } else {
                    com.applovin.mediation.ads.MaxAdView adView = new com.applovin.mediation.ads.MaxAdView(settings.getSettings().getApplovinBannerUnitId(), activity);
                    slot.addView(adView);
                    adView.loadAd();
                }
            }
        }
        // The AdMob native ad goes into the native container of the screen's binding (movie, serie, anime).
        if (settings.getSettings().getAdmobNativeEnabled() == 1 && bindings.length > 2) {
            // Needs at least three bindings, read by position: 0 movie, 1 serie, 2 anime; a null
            // entry gives a null container for that screen.
            android.widget.FrameLayout movie = bindings[0] == null ? null : ((com.cynotia.databinding.ActivityMovieDetailBinding) bindings[0]).nativeAdLayout;
            android.widget.FrameLayout serie = bindings[1] == null ? null : ((bindings.SerieDetailsBinding) bindings[1]).nativeAdContainer;
            android.widget.FrameLayout anime = bindings[2] == null ? null : ((com.cynotia.databinding.ActivityAnimeDetailsBinding) bindings[2]).nativeAdsContainer;
            // One native ad request serves all three containers; NativeAdBinder receives the
            // activity and each container, null ones included.
            new com.google.android.gms.ads.AdLoader.Builder(activity, settings.getSettings().getAdmobNativeUnitId()).forNativeAd(new NativeAdBinder(activity, movie, serie, anime, null))
                    .build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        }
    }
}

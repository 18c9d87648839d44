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

    public static final String VLC = "org.videolan.vlc";
    public static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    public static final String WEB_VIDEO_CASTER = "com.instantbits.cast.webvideo";
    public static final String ADM = "com.dv.adm";
    public static final String ONE_DM = "idm.internet.download.manager";

    /** Interstitials shown since the counter was last reset. */
    public static int adCounter;
    /** Title of the media being handed to an external player. */
    public static String mediaTitle;

    /** Paging of the server's lists: pages of 12, no placeholders. */
    public static final PagedList.Config pagedListConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(false).setPageSize(12).setPrefetchDistance(12).setInitialLoadSizeHint(12).build();

    private static final Random RANDOM = new Random();

    private AppUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    public static int randomId() {
        return RANDOM.nextInt(Integer.MAX_VALUE);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** The app's logo (its launcher icon). */
    public static void loadLogo(Context context, ImageView imageView) {
        imageView.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
    }

    /** Shows a 0-10 score on a five-star bar. */
    public static void setRating(RatingBar ratingBar, float voteAverage) {
        ratingBar.setRating(voteAverage / 2f);
    }

    /** Remaining time as H:MM:SS, or MM:SS under an hour when {@code shortForm} is set. */
    public static String formatDuration(long millis, boolean shortForm) {
        long seconds = Math.max(0, millis / 1000);
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        if (shortForm && h == 0) return String.format(Locale.US, "%02d:%02d", m, s);
        return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
    }

    /** 950, 1.2K, 3.4M. */
    public static String formatCount(int count) {
        if (count < 1000) return String.valueOf(count);
        if (count < 1_000_000) return trim(count / 1000.0) + "K";
        return trim(count / 1_000_000.0) + "M";
    }

    /** A byte count as B, KB, MB or GB. */
    public static String formatSize(long bytes) {
        if (bytes < 1024) return bytes + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    private static String trim(double value) {
        String text = String.format(Locale.US, "%.1f", value);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    /** The mean of the four rating sliders, to one decimal when {@code round} is set. */
    public static double calculateRating(float story, float characters, float motions, float music, boolean round) {
        double mean = (story + characters + motions + music) / 4.0;
        return round ? Math.round(mean * 10) / 10.0 : mean;
    }

    /** The device's Android id, or "null" when it has none. */
    public static String getDeviceId(Context context) {
        return String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /** The profile chosen on this device ("profile_id" preference), or "" when none. */
    public static String getProfileId(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString("profile_id", "");
    }

    /** The splash loads the server's settings, so it is shown only with a network connection. */
    public static boolean shouldShowSplash(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Lays the activity out full screen behind the system bars; {@code extraFlags} are added to the UI flags. */
    public static void configureWindow(Activity activity, boolean fullScreen, int extraFlags) {
        View decor = activity.getWindow().getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | extraFlags;
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Transparent status and navigation bars. */
    public static void applyWindowStyle(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /** After {@code delayMillis}, hides the system bars (immersive) or shows them again. */
    public static void toggleSystemUi(Activity activity, boolean hide, int delayMillis) {
        View decor = activity.getWindow().getDecorView();
        decor.postDelayed(() -> decor.setSystemUiVisibility(hide
                ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                : View.SYSTEM_UI_FLAG_LAYOUT_STABLE), delayMillis);
    }

    /** The toolbar's navigation view goes back. */
    public static void setupNavigation(android.app.Activity activity, View navigationView) {
        navigationView.setOnClickListener(view -> activity.onBackPressed());
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, View appBar) {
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
    static void openInExternalPlayer(Context context, String playerPackage, String url, String title, String poster) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(playerPackage);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = new Bundle();
        if (AppConstants.userAgent != null) headers.putString("User-Agent", AppConstants.userAgent);
        if (AppConstants.referer != null) headers.putString("Referer", AppConstants.referer);
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openStorePage(context, playerPackage);
        }
    }

    /** Hands a download to ADM or 1DM; opens its store page when it is not installed. */
    public static void downloadWithApp(Context context, String appPackage, String url, String fileName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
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
            openStorePage(context, appPackage);
        }
    }

    static void openStorePage(Context context, String appPackage) {
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
        if (!(context instanceof Activity)) store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(store);
    }

    /** Plays a title's trailer (its video url) in the in-app player; the player shows the title and keeps no history for it. */
    public static void playTrailer(Context context, String url, String title, Integer id, app.session.AppSession settings, String videoUrl) {
        Intent intent = new Intent(context, com.cynotia.ui.player.activities.EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", app.media.playback.PlaybackRequest.create(String.valueOf(id), null, null, "trailer", title,
                videoUrl, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0.0f,
                null, null, 0));
        context.startActivity(intent);
    }

    /** From the settings: a user who is not signed in goes to the log-in screen. */
    public static void showSettingsDialog(Context context, app.session.AppSession settings, app.session.AppSession auth, boolean finish) {
        if (auth.getAuth() == null || auth.getAuth().getToken() == null) {
            context.startActivity(new Intent(context, com.cynotia.ui.login.LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** A home list's "see all" grid (key: thisweek, trending, new...), titled, filled into the grid adapter. */
    public static void openGenre(Context context, String key, String title, lists.BaseListAdapter grid, Object row) {
        app.home.GenreGridDialog.show(context, key, title, grid);
    }

    /** Settings' sign-in: the session keeps the new token; the user's details are fetched with it after the restart. */
    public static void saveToken(com.cynotia.ui.settings.SettingsActivity activity, String token) {
        com.cynotia.data.model.auth.UserAuthInfo user = new com.cynotia.data.model.auth.UserAuthInfo();
        user.token = token;
        activity.settingsManager.setAuth(user);
    }

    /** Asks the launcher to pin a shortcut with this id, label and icon that opens the target. */
    public static void addShortcut(Context context, String id, String label, int icon, android.content.Intent target) {
        androidx.core.content.pm.ShortcutManagerCompat.requestPinShortcut(context, new androidx.core.content.pm.ShortcutInfoCompat.Builder(context, id)
                .setShortLabel(label).setIcon(androidx.core.graphics.drawable.IconCompat.createWithResource(context, icon)).setIntent(target).build(), null);
    }
}

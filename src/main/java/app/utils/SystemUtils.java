/*
 * Static device helpers for ads and settings. They decide whether ads may run on the current
 * network under the metered and roaming preferences, read the battery level and the system
 * low-battery threshold, fetch the primary clipboard clip, map the stored theme preference to a
 * translucent style, and test a Uri's scheme. A URL pattern splits a string into its scheme prefix
 * and the rest.
 */
package app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynotia.R;

import settings.AdPreferences;
import settings.AdSettings;
import network.NetworkState;
import providers.AdSettingsProvider;

import java.util.regex.Pattern;

public final class SystemUtils
{
    public static final Pattern URL_PATTERN = Pattern.compile("(?i)((?:http|https|file|chrome)://|(?:inline|data|about|javascript):)(.*)");

    /**
     * Returns false when there is no connected network. Otherwise both the metered rule and the
     * roaming rule must allow the network.
     */
    public static boolean isAdAllowedOnNetwork(@NonNull AdSettings ads, @NonNull NetworkState networkState)
    {
        NetworkInfo networkInfo = networkState.getNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected())
        {
            AdPreferences adPreferences = (AdPreferences) ads;
            // isRoaming holds the only-when-not-roaming preference and onWiFi holds the
            // only-when-unmetered preference.
            boolean     isRoaming       = adPreferences.onlyWhenNotRoaming();
            boolean     onWiFi          = adPreferences.onlyWhenUnmetered();
            NetworkCapabilities capabilities = networkState.getNetworkCapabilities();
            // Either signal is enough: a NOT_METERED capability, or the connectivity service
            // reporting the active network as not metered.
            boolean     isUnmetered     = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                    || !((ConnectivityManager) networkState.context.getSystemService(Context.CONNECTIVITY_SERVICE)).isActiveNetworkMetered();
            // Equivalent to !onWiFi || isUnmetered; with the preference on and a metered network
            // the result is false.
            boolean     isAllowed       = !onWiFi || (onWiFi && isUnmetered);
            boolean     isAllowed2;

            if (Build.VERSION.SDK_INT >= 28)
            {
                // On API 28 and above the NOT_ROAMING capability decides, and null capabilities
                // with the preference on give false.
                isAllowed2 = !isRoaming || capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
            } else
            {
                NetworkInfo networkInfo2 = networkState.getNetworkInfo();
                // On older APIs a null NetworkInfo gives false even when the roaming preference is
                // off.
                isAllowed2 = networkInfo2 != null && (!isRoaming || !networkInfo2.isRoaming());
            }
            return isAllowed && isAllowed2;
        }
        return false;
    }

    public static float getBatteryPercent(@NonNull Context context)
    {
        Intent batteryStatus = android.support.v4.media.a_2.a("android.intent.action.BATTERY_CHANGED", context, null);
        int    level         = batteryStatus.getIntExtra("level", -1);
        int    scale         = batteryStatus.getIntExtra("scale", -1);
        // For example level 45 and scale 50 give 90.0; if either extra is missing, 50.0 is
        // returned.
        return level != -1 && scale != -1 ? (float) level / (float) scale * 100.0f : 50.0f;
    }

    @Nullable
    public static ClipData getClipData(@NonNull Context context)
    {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns null when there is no primary clip, when it is null, or when it holds zero
        // items.
        if (!manager.hasPrimaryClip())
        {
            return null;
        }
        ClipData data = manager.getPrimaryClip();
        if (data == null || data.getItemCount() == 0)
        {
            return null;
        }
        return data;
    }

    public static int getLowBatteryThreshold()
    {
        // The system integer is looked up by name; getIdentifier returns 0 if it is absent, and
        // getInteger then throws Resources.NotFoundException.
        return Resources.getSystem().getInteger(Resources.getSystem()
                .getIdentifier("config_lowBatteryWarningLevel", "integer", "android"));
    }

    public static int getThemeStyle(@NonNull Context context)
    {
        AdPreferences adPreferences;
        adPreferences = AdSettingsProvider.getPreferences(context);
        String key = adPreferences.context.getString(R.string.pref_key_theme);
        String defaultValue = AdPreferences.Defaults.value;
        int lightValue = Integer.parseInt(adPreferences.context.getString(R.string.pref_theme_light_value));
        // The stored theme int uses the light value as its default, so a missing preference maps
        // to the light style.
        int themeValue = adPreferences.preferences.getInt(key, lightValue);

        if (themeValue == Integer.parseInt(context.getString(R.string.pref_theme_light_value)))
        {
            return R.style.AppTheme_Translucent;
        } else if (themeValue == Integer.parseInt(context.getString(R.string.pref_theme_dark_value)))
        {
            return R.style.AppTheme_Translucent_Dark;
        } else if (themeValue == Integer.parseInt(context.getString(R.string.pref_theme_black_value)))
        {
            return R.style.AppTheme_Translucent_Black;
        }
        // Any stored value matching none of the three maps to the light translucent style.
        return R.style.AppTheme_Translucent;
    }

    /**
     * Throws IllegalArgumentException for a Uri without a scheme. The comparison is
     * case-sensitive, so the scheme "FILE" returns false.
     */
    public static boolean isFileUri(@NonNull Uri uri)
    {
        String scheme = uri.getScheme();
        if (scheme == null)
        {
            throw new IllegalArgumentException("Scheme of " + uri.getPath() + " is null");
        }
        return scheme.equals("file");
    }

}

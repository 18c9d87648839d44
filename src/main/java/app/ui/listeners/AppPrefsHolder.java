package app.ui.listeners;

import android.content.Context;

import com.cynotia.data.local.entity.Media;
import com.google.gson.Gson;

import java.util.List;

/** The movies of the local My List as last shown, kept in the app's preferences. */
public final class AppPrefsHolder {
    private static final String PREFS = "my_list";
    private static final String MOVIES = "movies";

    private AppPrefsHolder() {
    }

    public static void clearMediaData(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(MOVIES).apply();
    }

    public static void storeMovies(Context context, List<Media> movies) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(MOVIES, new Gson().toJson(movies)).apply();
    }
}

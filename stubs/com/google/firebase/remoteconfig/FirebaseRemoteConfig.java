// Stand-in for Firebase Remote Config: fetching completes successfully and the values served are the
// defaults the app sets. a() is the fetch-and-activate call; b() the configured base URL ("" if unset).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
    public static final String BASE_URL_KEY = "base_url";
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public final FirebaseABTesting b = new FirebaseABTesting();
    public final ConfigCacheClient d = new ConfigCacheClient();
    public final RolloutsStateSubscriptionsHandler k = new RolloutsStateSubscriptionsHandler();
    private final Map<String, Object> defaults = new ConcurrentHashMap<>();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public Task<Boolean> a() { return fetchAndActivate(); }

    /**
     * Resolves true at once without any network fetch; the library fetches from the server and
     * resolves true only when fetched values were activated.
     */
    public Task<Boolean> fetchAndActivate() { return Tasks.forResult(true); }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    public String getString(String key) {
        Object v = defaults.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    /**
     * Only text equal to true, ignoring case, gives true here; the library also accepts values
     * such as 1, yes, y, t and on.
     */
    public boolean getBoolean(String key) { return Boolean.parseBoolean(getString(key)); }

    public long getLong(String key) {
        try { return Long.parseLong(getString(key)); } catch (NumberFormatException e) { return 0L; }
    }

    public double getDouble(String key) {
        try { return Double.parseDouble(getString(key)); } catch (NumberFormatException e) { return 0d; }
    }

    public String b() { return getString(BASE_URL_KEY); }

    /** Turns the experiments JSON array into a list of string maps (one per experiment). */
    public static List<Map<String, String>> d(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            Map<String, String> map = new HashMap<>();
            JSONObject o = experiments.getJSONObject(i);
            Iterator<String> keys = o.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, o.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}

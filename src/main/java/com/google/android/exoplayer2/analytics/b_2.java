/*
 * Multi-purpose callback that holds a selector int and a target object; the interface method that
 * is called decides how the target is cast and used. It handles a browser settings preference
 * click, saves the player's resume state, reports loaded DRM keys to analytics listeners, finishes
 * a remote-config activation task, and consumes values either by posting a media item or by
 * toggling the browser options menu. The selector matters only in accept.
 */
package com.google.android.exoplayer2.analytics;

import android.util.Log;

import androidx.preference.Preference;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.downloadmanager.ui.browser.BrowserActivity;
import com.cynotia.ui.downloadmanager.ui.settings.sections.BrowserSettingsFragment;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import org.json.JSONArray;
import org.json.JSONException;

import callbacks.RunAction;
import callbacks.ValueAction;
import functions.ValueConsumer;
import rollouts.RolloutsStateNotifier;

public final class b_2 implements ListenerSet.Event, Continuation, Preference.OnPreferenceClickListener, RunAction, ValueAction, ValueConsumer {

    /**
     * Picks the branch in accept: 4 posts a media item, and any other value toggles the browser
     * options menu. Every other method ignores it.
     */
    public final int b;

    /**
     * Target object; each interface method casts it to the type it needs, so a mismatched target
     * throws ClassCastException only when that method runs.
     */
    public final Object c;

    /**
     * Event-time form used for the DRM-keys event; the decoder counters are not stored and the
     * selector is fixed at 0.
     */
    public b_2(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        this.b = 0;
        this.c = eventTime;
    }

    public b_2(Object obj, int i) {
        this.b = i;
        this.c = obj;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Hands the click to the settings fragment's static handler, whose return value tells the
        // preference framework whether the click was consumed.
        return BrowserSettingsFragment.onPreferenceClicked((BrowserSettingsFragment) c, preference);
    }

    @Override
    public final void run() {
        ((EasyPlexMainPlayer) c).mediaRepository.resumeDao.save(((EasyPlexMainPlayer) c).resume);
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDrmKeysLoaded((AnalyticsListener.EventTime) c);
    }

    @Override
    public final Object then(Task task) {
        // Completion step for an activation task; the boxed Boolean result reports whether
        // activation went ahead.
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) c;
        // getClass() throws NullPointerException here if no config instance was stored, before any
        // side effect.
        firebaseRemoteConfig.getClass();
        boolean activated;
        // A failed task skips every side effect below and yields false.
        if (task.isSuccessful()) {
            ConfigCacheClient configCacheClient = firebaseRemoteConfig.d;
            synchronized (configCacheClient) {
                // Replaced while holding the cache client's monitor with an already completed task
                // whose result is null.
                configCacheClient.c = Tasks.forResult(null);
            }
            configCacheClient.b.a();
            ConfigContainer container = (ConfigContainer) task.getResult();
            // A null container still counts as activated: only the error is logged, and true is
            // returned.
            if (container != null) {
                JSONArray experiments = container.d;
                FirebaseABTesting abTesting = firebaseRemoteConfig.b;
                // Without an A/B testing instance the experiments are skipped, but rollouts are
                // still published.
                if (abTesting != null) {
                    // Parse and update failures are only logged, so rollout publication below
                    // still runs.
                    try {
                        abTesting.b(FirebaseRemoteConfig.d(experiments));
                    } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
                RolloutsStateSubscriptionsHandler handler = firebaseRemoteConfig.k;
                handler.getClass();
                try {
                    // One state is built from the container and each subscriber gets its own
                    // notifier through execute; if building the state throws, no subscriber is
                    // notified.
                    RolloutsState state = handler.a.a(container);
                    for (RolloutsStateSubscriber subscriber : handler.c) {
                        handler.b.execute(new RolloutsStateNotifier(subscriber, state));
                    }
                } catch (FirebaseRemoteConfigException e) {
                    Log.w("FirebaseRemoteConfig",
                            "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e);
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }

    @Override
    public final void accept(Object obj) {
        // Only selector 4 has its own branch; every other value, including 0 from the event-time
        // constructor, takes the browser branch and expects a Boolean.
        switch (this.b) {
            case 4:
                ((androidx.lifecycle.p0_2) c).postValue((Media) obj);
                return;
            default:
                Boolean isChecked = (Boolean) obj;
                BrowserActivity browserActivity = (BrowserActivity) c;
                // getClass() throws NullPointerException early if the target is null, before the
                // flag is written.
                browserActivity.getClass();
                browserActivity.optionsMenuFlag = isChecked;
                // Invalidating the menu makes the activity rebuild it, so the menu code can read
                // the flag just stored.
                browserActivity.invalidateOptionsMenu();
                return;
        }
    }
}

/*
 * Static helpers format strings and build a small JSON pair, while the instance implements several
 * unrelated callback interfaces, each method forwarding to a single library call. Nothing is
 * shared between members; toJsonPair depends on sneakyThrow to let a JSONException escape
 * unchecked.
 */
package bridge;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.impl.hc_2;
import com.applovin.impl.mediation.g_2;
import com.applovin.impl.pc;
import com.applovin.impl.qh_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.mediation.MaxAdListener;
import com.appodeal.ads.adapters.iab.unified.d_2;
import com.appodeal.ads.adapters.iab.unified.i_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import animation.Interpolator;

public final class AdapterHelper implements ComponentFactory, hc_2.a_2, d_2, Bundleable.Creator, Interpolator {
    /**
     * Computes initial - value*multiplier/divisor; e.g. value 2, multiplier 3, divisor 4, initial
     * 10 gives 8.5, and a zero divisor gives infinity or NaN rather than an exception.
     */
    public static float subtractScaled(float value, float multiplier, float divisor, float initial) {
        return initial - ((value * multiplier) / divisor);
    }

    /**
     * Result order is prefix, key, separator, value, suffix; e.g. 3, 7, "a=", ":", ";" gives
     * "a=3:7;".
     */
    public static String buildKeyValue(int key, int value, String prefix, String separator, String suffix) {
        StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append(key);
        stringBuilder.append(separator);
        stringBuilder.append(value);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    /**
     * Appends to the caller's builder, so its earlier contents lead the result and the builder
     * stays changed.
     */
    public static String appendDebugInfo(g_2 _this, StringBuilder stringBuilder, String s, Bundle bundle) {
        stringBuilder.append(g_2.c(_this));
        stringBuilder.append(s);
        stringBuilder.append(bundle);
        return stringBuilder.toString();
    }

    public static JSONObject toJsonPair(int key, int value, String keyName, String valueName) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(keyName, key);
            jSONObject.put(valueName, value);
            return jSONObject;
        } catch (JSONException e) {
            // sneakyThrow always throws, so this throw is never reached; it only satisfies the
            // compiler.
            throw AdapterHelper.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * The second argument is tag followed by code, e.g. "err" and 5 give "err5".
     */
    public static void logWithCode(int code, String tag, String message) {
        StringBuilder sb = new StringBuilder(tag);
        sb.append(code);
        pc.d(message, sb.toString());
    }

    public static void logListener(StringBuilder sb, MaxAdListener listener, n_2 handler, String message) {
        String str = message;
        sb.append(listener);
        handler.a(str, sb.toString());
    }

    @Override
    public void a(Object obj) {
        ((qh_2.c_2) obj).b();
    }

    @Override
    public float interpolate(float f) {
        // Identity: output equals input, giving linear progress.
        return f;
    }

    @Override
    public Bundleable c(Bundle bundle) {
        // A key missing from the bundle leaves that field null.
        MediaItem.RequestMetadata.Builder builder = new MediaItem.RequestMetadata.Builder();
        builder.a = (Uri) bundle.getParcelable(MediaItem.RequestMetadata.f);
        MediaItem.RequestMetadata.Builder builder2 = builder;
        builder2.b = bundle.getString(MediaItem.RequestMetadata.g);
        builder2 = builder;
        builder2.c = bundle.getBundle(MediaItem.RequestMetadata.h);
        return new MediaItem.RequestMetadata(builder);
    }

    @Override
    public void a(URLConnection connection, String str, com.appodeal.ads.adapters.iab.unified.a_2 callback) {
        i_2.a(connection, str, callback);
    }

    @Override
    public Object a(ComponentContainer componentContainer) {
        return AbtRegistrar.a(componentContainer);
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged
        // without a ClassCastException.
        throw (T) thrown;
    }
}

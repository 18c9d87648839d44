package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.reactivex.functions.Consumer;

/**
 * Outlined helpers: d opens a store link; an instance is an error consumer that logs the error.
 */
public final class a_2 implements Consumer<Throwable> {
    public final int type;

    public a_2(int type) {
        this.type = type;
    }

    @Override
    public void accept(Throwable throwable) {
        nz.a_2.a.c(throwable);
    }

    public static void d(String url, Intent intent, Context context, Intent toStart) {
        intent.setData(Uri.parse(url));
        context.startActivity(toStart);
    }
}

// Stands in for RxAndroid's AndroidSchedulers under its shrunk name: a() is the main thread.
package iq;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class b_2 {
    private static final jq.k_2 MAIN = new jq.k_2(AndroidSchedulers.mainThread());

    public static jq.k_2 a() {
        return MAIN;
    }
}

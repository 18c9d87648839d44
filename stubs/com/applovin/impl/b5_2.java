// Stands in for an AppLovin internal Bundleable (com.applovin.impl.b5_2): made from a Bundle and handing it back, as app.helpers.AppHelpers uses it.
package com.applovin.impl;

import android.os.Bundle;

public final class b5_2 implements o2_2 {
    private final Bundle bundle;

    private b5_2(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public static o2_2 b(Bundle bundle) {
        return new b5_2(bundle);
    }

    @Override
    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}

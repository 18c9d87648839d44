// Stands in for an AppLovin internal Bundleable (com.applovin.impl.u_2.a_2): made from a Bundle and handing it back, as app.helpers.AppHelpers uses it.
package com.applovin.impl;

import android.os.Bundle;

public final class u_2 {
    private u_2() {
    }

    public static final class a_2 implements o2_2 {
        private final Bundle bundle;

        private a_2(Bundle bundle) {
            this.bundle = bundle == null ? new Bundle() : bundle;
        }

        public static o2_2 b(Bundle bundle) {
            return new u_2.a_2(bundle);
        }

        @Override
        public Bundle toBundle() {
            return new Bundle(bundle);
        }
    }
}

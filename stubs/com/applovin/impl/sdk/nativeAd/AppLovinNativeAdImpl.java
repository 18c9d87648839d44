// Stands in for AppLovin's native ad implementation (com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl); only the transform app.helpers.AppHelpers calls, which hands the value back.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.tl_2;

public class AppLovinNativeAdImpl {
    public static Object x(tl_2 item) {
        return item;
    }
}

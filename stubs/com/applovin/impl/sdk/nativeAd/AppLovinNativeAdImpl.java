// Compile-only stand-in for an SDK internal (com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl) that only the library branches of merged classes reach.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public static Object x(com.applovin.impl.tl_2 item) {
        return item;
    }
}

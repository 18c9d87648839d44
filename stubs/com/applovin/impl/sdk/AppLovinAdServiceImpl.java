// Compile-only stand-in for an SDK internal (com.applovin.impl.sdk.AppLovinAdServiceImpl) that only the library branches of merged classes reach.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAd;

public class AppLovinAdServiceImpl {
    public static void d(AppLovinAdServiceImpl target, AppLovinAd ad, AppLovinAdLoadListener listener) {
    }
}

// Compile-only stand-in for an SDK internal (com.applovin.impl.sdk.AppLovinAdServiceImpl) that only the library branches of merged classes reach.
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
}

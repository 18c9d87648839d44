// Compile-only stand-in for an SDK internal (com.appsflyer.internal.AFd1pSDK) that only the library branches of merged classes reach.
package com.appsflyer.internal;

public class AFd1pSDK {
}

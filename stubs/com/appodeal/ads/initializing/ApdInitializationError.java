// Stand-in for Appodeal's initialisation error.
package com.appodeal.ads.initializing;

public class ApdInitializationError extends Exception {
    public ApdInitializationError(String message) { super(message); }
}

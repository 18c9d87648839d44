// Stand-in for Google Mobile Ads' load error.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() { return new LoadAdError(3, "No fill (empty ad unit id)", "com.google.android.gms.ads"); }
}

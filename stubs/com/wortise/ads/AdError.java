// Stand-in for Wortise's ad error.
package com.wortise.ads;

public enum AdError {
    NO_FILL, INVALID_PARAMS, NOT_AVAILABLE;

    public String getMessage() { return name(); }
}

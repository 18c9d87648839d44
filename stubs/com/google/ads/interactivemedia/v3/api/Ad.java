// Stand-in for the IMA SDK's ad.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    boolean isSkippable();
}

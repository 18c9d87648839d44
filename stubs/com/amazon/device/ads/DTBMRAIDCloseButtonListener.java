// Compile-only stand-in for an SDK internal (com.amazon.device.ads.DTBMRAIDCloseButtonListener) that only the library branches of merged classes reach.
package com.amazon.device.ads;

public interface DTBMRAIDCloseButtonListener {
    void useCustomButtonUpdated();
}

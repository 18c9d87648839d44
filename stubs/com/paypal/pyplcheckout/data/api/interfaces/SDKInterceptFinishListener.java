// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface SDKInterceptFinishListener {
    void onSDKInterceptComplete(Status status);
}

// Compile-only stand-in for an SDK internal (com.paypal.pyplcheckout.ui.feature.sca.ScaUiListenerKt) that only the library branches of merged classes reach.
package com.paypal.pyplcheckout.ui.feature.sca;

public class ScaUiListenerKt {
    public static void a(Object a0) {
    }
}

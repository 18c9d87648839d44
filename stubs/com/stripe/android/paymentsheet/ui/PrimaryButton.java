// Compile-only stand-in for an SDK internal (com.stripe.android.paymentsheet.ui.PrimaryButton) that only the library branches of merged classes reach.
package com.stripe.android.paymentsheet.ui;

import kotlin.jvm.functions.Function0;

public class PrimaryButton {
    public static int q;

    public static class b_2 {
        public Function0<?> b;
    }
}

// Compile-only stand-in for an SDK internal (com.applovin.impl.mediation.debugger.ui.testmode.a_2) that only the library branches of merged classes reach.
package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

public class a_2 {
    public static void a(a_2 target, View view) {
    }
}

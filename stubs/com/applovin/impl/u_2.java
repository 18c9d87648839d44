// Compile-only stand-in for an SDK internal (com.applovin.impl.u_2) that only the library branches of merged classes reach.
package com.applovin.impl;

import android.os.Bundle;

public class u_2 {
    public static class a_2 {
        public static o2_2 b(Bundle bundle) {
            return null;
        }
    }
}

// Compile-only stand-in for an SDK internal (com.applovin.impl.o2_2) that only the library branches of merged classes reach.
package com.applovin.impl;

import android.os.Bundle;

public class o2_2 {
    public interface a_2 {
        o2_2 a(Bundle bundle);
    }
}

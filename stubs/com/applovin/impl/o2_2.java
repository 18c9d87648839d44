// Stands in for AppLovin's bundled copy of ExoPlayer's Bundleable (com.applovin.impl.o2_2), named by app.helpers.AppHelpers.
package com.applovin.impl;

import com.google.android.exoplayer2.Bundleable;

public interface o2_2 extends Bundleable {

    /** Makes an instance from a Bundle (Bundleable.Creator). */
    interface a_2 {
        o2_2 a(android.os.Bundle bundle);
    }
}

// Stand-in for AppLovin MAX's banner view: a non-empty unit id loads at once and shows a plain "AppLovin banner" label.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.StubMax;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        if (!StubMax.valid(adUnitId)) return;
        StubMax.post(() -> {
            TextView label = new TextView(getContext());
            label.setText("AppLovin banner");
            addView(label);
        });
    }
}

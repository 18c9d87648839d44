package com.appodeal.ads.adapters.iab.unified;

import android.content.Intent;
import android.view.View;

import com.cynotia.ui.splash.ConfiigurationFirstLaunch;

/**
 * App click listener the shrinker kept under this name; the action picks the target's type. Action 4:
 * the first-launch screen's next button keeps the chosen language and opens the main screen.
 */
public final class q_2 implements View.OnClickListener {
    public final Object target;
    public final int action;

    public q_2(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 4:
            default:
                ConfiigurationFirstLaunch activity = (ConfiigurationFirstLaunch) target;
                activity.editor.commit();
                activity.startActivity(new Intent().setClassName(activity, "com.cynotia.ui.base.BaseActivity"));
                activity.finish();
        }
    }
}

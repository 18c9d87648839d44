package app.ui.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cynotia.R;
import com.cynotia.ui.splash.SplashActivity;

/**
 * App click listener the shrinker kept under this name; the index picks the target's type. Index 1: the payment
 * screen's success dialog starts the app again at the splash. Index 7: a genres screen's action button shows its
 * filter panel, or hides it when shown.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 1:
                Activity activity = (Activity) target;
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            case 7:
            default:
                View filterLayout = ((Fragment) target).requireView().findViewById(R.id.genres_filter_layout);
                filterLayout.setVisibility(filterLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        }
    }
}

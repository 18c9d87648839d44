package detaillisteners;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * App click listener the shrinker kept under this name; the action picks the target's type. Action 3: a networks
 * screen's close button closes the activity that hosts it.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ViewClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 3:
            default:
                ((Fragment) target).requireActivity().finish();
        }
    }
}

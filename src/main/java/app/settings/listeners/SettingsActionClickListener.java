/*
 * Serves two click actions chosen by action. With 0, target is treated as a SettingsActivity and
 * the user's devices are requested; with any other value, target is treated as a HomeFragment and
 * a shortcut is pinned. The real type of target must match action, or the cast throws
 * ClassCastException.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.Toast;

import ads.AdDefaults;

import com.cynotia.R;
import com.cynotia.ui.settings.SettingsActivity;

import analytics.AppUtils;

import app.home.HomeFragment;

public final class SettingsActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public SettingsActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
            {
                SettingsActivity activity = (SettingsActivity) target;

                // Without a session token no request is made, and a login prompt is shown instead.
                if (activity.sessionManager.getCurrentSession().getToken() == null)
                    Toast.makeText(activity, R.string.you_must_login_before_manage_devices, Toast.LENGTH_SHORT).show();
                else
                    activity.getApiClient.service.getDevices().e(br.a_2.c).c(iq.b_2.a()).a(new DevicesObserver(activity));
            }
                break;

            default:
            {
                AdDefaults.AdDefaultsBuilder adDefaults1 = HomeFragment.adDefaults;
                // Passes "pinned", the localized pinned label and the fragment's shortcutIcon and
                // shortcutTarget; requireActivity throws if the fragment is not attached.
                AppUtils.addShortcut(((HomeFragment) target).requireActivity(), "pinned", ((HomeFragment) target).requireActivity().getString(R.string.pinned), ((HomeFragment) target).shortcutIcon, ((HomeFragment) target).shortcutTarget);
            }
                break;
        }
    }
}

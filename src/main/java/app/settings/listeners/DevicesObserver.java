/*
 * Receives the result of the devices request started from settings. A delivered item opens
 * UserDevicesManagement. An error shows a token-expired toast, opens BaseActivity and finishes the
 * settings activity.
 */
package app.settings.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.ui.base.BaseActivity;
import com.cynotia.ui.devices.UserDevicesManagement;
import com.cynotia.ui.settings.SettingsActivity;

import org.jetbrains.annotations.NotNull;

public final class DevicesObserver implements jq.j_2 {
    public final SettingsActivity activity;
    public DevicesObserver(SettingsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSubscribe(@NotNull kq.b_2 d) {
    }
    @Override
    public void onNext(Object o) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) o;
        activity.startActivity(new Intent(activity, UserDevicesManagement.class));
    }
    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(activity, R.string.your_token_has_expired_try_to_login_again, Toast.LENGTH_SHORT).show();
        // Every error takes this path, not only an expired token, and the settings screen is
        // closed.
        activity.startActivity(new Intent(activity, BaseActivity.class));
        activity.finish();
    }
    @Override
    public void onComplete() {
    }
}

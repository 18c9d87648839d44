/*
 * Sends a click to one of five actions by the type code paired with the target: press a source
 * selector's button, open a support page from settings, press a player control, start phone-number
 * verification, or close the device list with a transition. The target is cast to the class each
 * code expects. Any code above 3 falls to the device-list branch.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.cynotia.R;
import com.cynotia.ui.devices.UserDevicesManagement;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.settings.SettingsActivity;
import com.cynotia.ui.users.PhoneAuthActivity;

import java.util.concurrent.TimeUnit;

public final class MainActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;


    public MainActionClickListener(Object object, int i) {
        this.type = i;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
            	((DetailsFragment.SourceSelector)this.target).binding.selectButton.performClick();
                return;
            case 1:
            	SettingsActivity activity = (SettingsActivity) this.target;
                // A null or whitespace-only support URL falls back to a fixed page. Otherwise the
                // configured URL is opened as stored, without trimming.
                if (activity.settingsManager.getSettings().getSupportUrl() == null || activity.settingsManager.getSettings().getSupportUrl().trim().isEmpty()) {
                	activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://marketplace.example/user/author")));
                } else {
                	activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.settingsManager.getSettings().getSupportUrl())));
                }
                return;
            case 2:
            	int i = EasyPlexMainPlayer.STATE;
            	((EasyPlexMainPlayer)this.target).binding.controlButton.performClick();
                break;
			case 3: {
				int i2 = PhoneAuthActivity.STATE;
				PhoneAuthActivity phoneAuthActivity  = (PhoneAuthActivity) target;
				
				// The number is the country code text followed directly by the phone text, so
				// "+33" and "612345678" give "+33612345678".
				String mobile = phoneAuthActivity.binding.countryCodeInput.getText().toString() + phoneAuthActivity.binding.phoneInput.getText().toString();
				// Only the phone field is checked, so an empty country code still passes if a
				// phone number was typed.
				if (phoneAuthActivity.binding.phoneInput.getText().toString().isEmpty()) {
					Toast.makeText(phoneAuthActivity, "Please complete the 9 digits numbers", 0).show();
				} else {
					Toast.makeText(phoneAuthActivity, mobile, 0).show();

					// A fresh callbacks object is stored on the activity and then read back from
					// that field into the options built below.
					phoneAuthActivity.verificationCallbacks = new PhoneAuthActivity.VerificationCallbacks(phoneAuthActivity);

					PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(phoneAuthActivity.firebaseAuth);
					PhoneAuthOptions build = builder.setPhoneNumber(mobile).setTimeout(60L, TimeUnit.SECONDS).setActivity(phoneAuthActivity).setCallbacks(phoneAuthActivity.verificationCallbacks).build();
					Preconditions.checkNotNull(build);
					FirebaseAuth.i(build);
				}
				break;
			}
			default:
                int i2 = UserDevicesManagement.STATE;
                UserDevicesManagement userDevicesManagement = (UserDevicesManagement) target;
                userDevicesManagement.onBackPressed();
                userDevicesManagement.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                break;
        }
    }
}

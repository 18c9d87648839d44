/*
 * Handles clicks for several buttons by switching on an action code fixed at construction. Codes 0
 * to 4 treat the target as a Dialog and dismiss it. Any other code treats the target as the
 * PasswordForget screen and sends the user to the login screen.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.login.LoginActivity;
import com.cynotia.ui.login.PasswordForget;

import ads.AdDefaults;
import app.home.HomeFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chosen by the creator and never changed; any value outside 0 to 4 falls through to the
     * password-screen branch.
     */
    public final int action;
    /**
     * Its runtime type must match the action, a Dialog for codes 0 to 4 and a PasswordForget
     * activity otherwise, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdDefaults.AdDefaultsBuilder adDefaultsBuilder;
        switch (this.action) {
            case 0:
                ((Dialog) this.target).dismiss();
                break;
            case 1:
                ((Dialog) this.target).dismiss();
                break;
            case 2:
                int i = AnimeDetailsActivity.screenState;
                ((Dialog) this.target).dismiss();
                break;
            case 3:
                adDefaultsBuilder = HomeFragment.adDefaultsBuilder;
                ((Dialog) this.target).dismiss();
                break;
            case 4:
                adDefaultsBuilder = HomeFragment.adDefaultsBuilder;
                ((Dialog) this.target).dismiss();
                break;
            default:
                int i2 = PasswordForget.screenState;
                PasswordForget passwordForget = (PasswordForget) this.target;
                passwordForget.getClass();
                // The login screen is started first and the password screen is finished after it,
                // so pressing Back from login does not return to the password screen.
                Intent intent = new Intent(passwordForget, (Class<?>) LoginActivity.class);
                passwordForget.startActivity(intent);
                passwordForget.finish();
                break;
        }
    }
}

/*
 * Handles the result of a coupon redemption request: success closes the coupon dialog, shows a
 * toast and restarts SettingsActivity so the screen is rebuilt, and failure shows the back end's
 * reason in a toast.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.ui.settings.SettingsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/** A redeemed coupon closes the dialog and reopens settings with the new plan; a refused one says why. */
public final class CouponRedeemObserver implements Observer<UserAuthInfo> {
    public final SettingsActivity activity;
    public final Dialog dialog;

    public CouponRedeemObserver(SettingsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo userAuthInfo) {
        dialog.dismiss();
        Toast.makeText(activity, R.string.settings_coupon_redeemed, Toast.LENGTH_SHORT).show();
        // A fresh SettingsActivity replaces this one, which finish closes; the emitted user info
        // is not read here.
        activity.startActivity(new Intent(activity, SettingsActivity.class));
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into "null" rather than failing.
        String message = String.valueOf(e.getMessage());
        if (e instanceof HttpException) {
            // The back end says why in the body's "message".
            try {
                message = new JSONObject(((HttpException) e).response().errorBody().string()).getString("message");
            } catch (IOException | JSONException exception) {
                // A body that can't be read, isn't JSON or has no "message" falls back to the HTTP
                // status message.
                message = ((HttpException) e).message();
            }
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}

/*
 * Handles the sign-in response started from settings. On success it cancels the sign-in dialog,
 * saves the returned token through AppUtils.saveToken, opens SplashActivity and finishes settings.
 * On an HTTP error it shows the server's "message" field as a toast, and any other error is only
 * printed; in both error cases the dialog stays open.
 */
package app.settings.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.ui.settings.SettingsActivity;
import com.cynotia.ui.splash.SplashActivity;

import java.io.IOException;

import analytics.AppUtils;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public final class SignInObserver implements jq.j_2 {
    public final SettingsActivity activity;
    public final Dialog dialog;
    public SignInObserver(SettingsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onSubscribe(@NotNull kq.b_2 d) {
    }
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onNext(@NotNull Object o) {
        UserAuthInfo userAuthInfo = (UserAuthInfo) o;
        // The dialog is cancelled before the activity finishes, so it is not left on a closing
        // screen.
        dialog.cancel();
        AppUtils.saveToken(activity, userAuthInfo.getToken());
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
    @Override
    public void onError(@NotNull Throwable e) {
        if (e instanceof HttpException) {
            try {

                HttpException error = (HttpException) e;
                // The error body is read as text and parsed as JSON; a body such as
                // {"message":"Wrong password"} shows the toast Wrong password.
                String errorBody = error.response().errorBody().string();
                JSONObject jObjError = new JSONObject(errorBody);
                String userMessage = jObjError.getString("message");
                Toast.makeText(activity, userMessage, Toast.LENGTH_SHORT).show();

            } catch (IOException | JSONException exception) {
                exception.printStackTrace();
            }
        } else
            e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}

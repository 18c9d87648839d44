package login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.ui.login.LoginActivity;

import org.json.JSONObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Takes the answer to a log-in: keeps the signed-in user in the session and opens profile selection
 * when the account has profiles, else the main screen; on failure shows the form again with the
 * server's message.
 */
public final class LoginSubscriber implements Observer<UserAuthInfo> {

    /** The next screens, named by class name (they are not part of the account screens). */
    public static final String MAIN_SCREEN = "com.cynotia.ui.base.BaseActivity";
    public static final String PROFILES_SCREEN = "com.cynotia.ui.users.UserProfiles";

    public final LoginActivity activity;

    public LoginSubscriber(LoginActivity activity) {
        this.activity = activity;
    }

    public static Intent screen(Context context, String className) {
        return new Intent().setClassName(context, className);
    }

    /** The "message" of an HTTP error's JSON body, or the fallback text. */
    public static String message(Context context, Throwable e, int fallback) {
        if (e instanceof HttpException && ((HttpException) e).response() != null && ((HttpException) e).response().errorBody() != null) {
            try {
                return new JSONObject(((HttpException) e).response().errorBody().string()).getString("message");
            } catch (Exception ignored) {
                // not a JSON message: the fallback below
            }
        }
        return context.getString(fallback);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo userAuthInfo) {
        activity.authManager.setAuth(userAuthInfo);
        activity.startActivity(screen(activity, userAuthInfo.getProfiles().isEmpty() ? MAIN_SCREEN : PROFILES_SCREEN));
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.formLayout.setVisibility(View.VISIBLE);
        Toast.makeText(activity, message(activity, e, R.string.login_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}

package register;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.cynotia.R;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.ui.register.RegisterActivity;
import com.cynotia.ui.register.RegistrationSucess;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import login.LoginSubscriber;

/**
 * Takes the answer to a registration: the new account is signed in and the success screen shown; on
 * failure the form comes back with the server's message.
 */
public final class RegisterSubscriber implements Observer<UserAuthInfo> {
    public final RegisterActivity activity;

    public RegisterSubscriber(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo userAuthInfo) {
        activity.authManager.setAuth(userAuthInfo);
        activity.startActivity(new Intent(activity, RegistrationSucess.class));
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.binding.formLayout.setVisibility(View.VISIBLE);
        Toast.makeText(activity, LoginSubscriber.message(activity, e, R.string.register_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}

package app.listeners2;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.cynotia.R;
import com.cynotia.data.model.auth.UserAuthInfo;
import com.cynotia.ui.profile.EditProfileActivity;

import login.LoginSubscriber;

/**
 * Kind 0: the result of an edit-profile save with a new password. The updated user is kept in the session and the screen
 * closes; an error shows the form again with the server's message.
 */
public final class PasswordUpdateObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public PasswordUpdateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object result) {
        EditProfileActivity activity = (EditProfileActivity) target;
        if (result instanceof UserAuthInfo) {
            UserAuthInfo user = (UserAuthInfo) result;
            user.token = activity.authManager.getAuth().getToken();
            activity.authManager.setAuth(user);
            Toast.makeText(activity, R.string.profile_updated, Toast.LENGTH_SHORT).show();
            activity.finish();
            return;
        }
        activity.binding.loadingLayout.setVisibility(View.GONE);
        activity.binding.formLayout.setVisibility(View.VISIBLE);
        Toast.makeText(activity, LoginSubscriber.message(activity, (Throwable) result, R.string.profile_update_error), Toast.LENGTH_SHORT).show();
    }
}

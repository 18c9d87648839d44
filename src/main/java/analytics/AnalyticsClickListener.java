/*
 * Click handler that builds a plain-text share intent inviting others to the app, naming the
 * signed-in user, and shows it through the system chooser. The constructor only stores kind,
 * target and item; onClick expects target to be a HomeFragment and item a UserAuthInfo.
 */
package analytics;

import android.content.Intent;
import android.view.View;

import com.cynotia.R;
import com.cynotia.data.model.auth.UserAuthInfo;

import app.home.HomeFragment;

/** The drawer's share button (kind 1): the signed-in account invites others to the app through the share sheet. */
public final class AnalyticsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public AnalyticsClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Any other type in target or item throws ClassCastException at click time; kind is never
        // read here.
        HomeFragment fragment = (HomeFragment) target;
        String app = fragment.getString(R.string.app_name);
        // The text is the user's name, then " invites you to ", then the app name; the app name is
        // also the subject.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, app)
                .putExtra(Intent.EXTRA_TEXT, ((UserAuthInfo) item).getName() + " invites you to " + app);
        fragment.startActivity(Intent.createChooser(send, app));
    }
}

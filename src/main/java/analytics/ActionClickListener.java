/*
 * Routes one view click by the action code fixed at construction; the target is cast to whatever
 * type that action expects. The password-reset branch swaps the current screen for the login
 * screen rather than layering one on top.
 */
package analytics;

/**
 * Dismisses a dialog for actions 0 to 2; any other action leaves the password reset
 * screen for the login screen.
 */
public final class ActionClickListener implements android.view.View.OnClickListener {

    /**
     * Cast differently per action: a Dialog for 0, 1 and 2, the password-reset activity for
     * anything else; a mismatched pairing throws ClassCastException at click time.
     */
    public final Object target;
    public final int action;
    public ActionClickListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (action) {
            case 1 -> ((android.app.Dialog) target).dismiss();
            case 2 -> ((android.app.Dialog) target).dismiss();
            // Although written before case 0, the default arm only matches values the other cases
            // do not; arrow cases never fall through. Finishing after startActivity removes the
            // reset screen from the back stack.
            default -> {
                ((com.cynotia.ui.login.PasswordForget) target).startActivity(
                        new android.content.Intent((com.cynotia.ui.login.PasswordForget) target, com.cynotia.ui.login.LoginActivity.class)
                );
                ((com.cynotia.ui.login.PasswordForget) target).finish();
            }
            case 0 -> ((android.app.Dialog) target).dismiss();
        }
    }
}

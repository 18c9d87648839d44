/*
 * Shows modal alert dialogs whose single OK button only closes them. Each public method except
 * showMessage picks a pair of string resources for title and message and hands them to the private
 * show helper. showMessage takes ready text and shows no title.
 */
package analytics;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.cynotia.R;

/** The app's simple message dialogs. */
public final class DialogHelper {

    /**
     * The private constructor keeps the class from being instantiated, since it has only static
     * methods.
     */
    private DialogHelper() {
    }

    public static void showMessage(Context context, String message) {
        // A null listener on the positive button means tapping OK just dismisses the dialog.
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton(R.string.dialog_ok, null).show();
    }

    public static void showError(Context context) {
        show(context, R.string.dialog_error_title, R.string.dialog_error_message);
    }

    /** The title needs a subscription the user does not have. */
    public static void showPremiumRequired(Context context) {
        show(context, R.string.dialog_premium_title, R.string.dialog_premium_message);
    }

    /** The Wi-Fi-only setting is on and the device is not on Wi-Fi. */
    public static void showWifiWarning(Context context) {
        show(context, R.string.dialog_wifi_title, R.string.dialog_wifi_message);
    }

    public static void showNoStreamAvailable(Context context) {
        show(context, R.string.dialog_no_stream_title, R.string.dialog_no_stream_message);
    }

    public static void showNoTrailer(Context context) {
        // This reuses the no-stream title, so only the message tells it apart from
        // showNoStreamAvailable.
        show(context, R.string.dialog_no_stream_title, R.string.dialog_no_trailer_message);
    }

    private static void show(Context context, int title, int message) {
        // Both int arguments are string resource ids, which the builder resolves against the
        // context.
        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.dialog_ok, null).show();
    }
}

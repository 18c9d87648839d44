/*
 * Routes a click to one of three actions chosen by kind. Kind 0 sends a PaymentPaypal screen back
 * to SplashActivity and finishes it. Kind 1 runs the player's overlay action and hides its active
 * dialog. Any other value launches the Uri held by a UriLaunchHost. The target must be of the type
 * its kind expects, or the cast in onClick throws ClassCastException.
 */
package app.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cynotia.ui.payment.PaymentPaypal;
import com.cynotia.ui.player.activities.EasyPlexMainPlayer;
import com.cynotia.ui.splash.SplashActivity;

import launcher.UriLaunchHost;

public final class PaymentPlayerClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed at construction.
     */
    public final int kind;
    public final Object target;

    public PaymentPlayerClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int i = PaymentPaypal.requestCode;
                PaymentPaypal paymentPaypal = (PaymentPaypal) obj;
                paymentPaypal.getClass();
                paymentPaypal.startActivity(new Intent(paymentPaypal, SplashActivity.class));
                paymentPaypal.finish();
                return;
            case 1:
                int i2 = EasyPlexMainPlayer.requestCode;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj;
                easyPlexMainPlayer.onOverlayAction();
                easyPlexMainPlayer.activeDialog.hide();
                return;
            default:
                UriLaunchHost uriLaunchHost = (UriLaunchHost) obj;
                Uri uri = uriLaunchHost.state.target.uri;
                uriLaunchHost.uriLauncher.launch(uri);
                return;
        }
    }
}

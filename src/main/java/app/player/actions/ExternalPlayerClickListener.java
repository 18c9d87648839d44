package app.player.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.cynotia.data.local.entity.Download;

import app.home.HomeFragment;
import app.home.HomeFragment.EmailVerifyObserver;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object download;
    public final Object container;
    /**
     * Typed as KeyEvent.Callback because both Dialog and View implement it, so one field can hold
     * the Dialog for kind 0 and the ImageButton for other kinds.
     */
    public final KeyEvent.Callback target;


    public ExternalPlayerClickListener(Object owner, Object download, Object container, KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.download = download;
        this.container = container;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // For kind 0, owner is a CastTarget, download a Download, container a Context and
            // target a Dialog. It opens download.url in VLC.
            case 0: {
                CastTarget castTarget = (CastTarget)this.owner;
                Context context = (Context)this.container;
                Dialog dialog = (Dialog)this.target;
                // Throws NullPointerException on a null owner before any intent is built.
                castTarget.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((Download)this.download).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", ((Download)this.download).getTitle());
                intent.putExtra("poster", ((Download)this.download).getBackdropPath());
                Bundle bundle = new Bundle();
                com.facebook.h_2.d(castTarget.host.outer.userAgent, bundle, "User-Agent");
                // The Bundle given to h_2.d is stored under both the platform HTTP_HEADERS extra
                // and a plain "headers" key, so a player reading either key gets it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // Reached only when startActivity succeeds; when no matching activity exists,
                    // the dialog stays open.
                    dialog.hide();
                    return;
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    // Player not installed: open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    androidx.fragment.app.a_2.d("market://details?id=org.videolan.vlc", intent2, context, intent2);
                    return;
                }
            }
            // Case 0 always returns, so the verifyEmail call below runs only for nonzero kinds.
            default:
        }
        ((HomeFragment)this.owner).authRepository.api.verifyEmail().e(br.a_2.b).c(iq.b_2.a()).a(new EmailVerifyObserver((HomeFragment)this.owner, (Button)this.download, (LinearLayout)this.container, (ImageButton)this.target));
    }
}

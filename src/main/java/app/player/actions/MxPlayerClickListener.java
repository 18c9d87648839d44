package app.player.actions;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cynotia.data.local.entity.Download;

public final class MxPlayerClickListener implements View.OnClickListener {
    public final CastTarget handler;
    public final String url;
    public final Download download;
    public final Context context;
    public final Dialog dialog;


    public MxPlayerClickListener(CastTarget castTarget, String url, Download download, Context context, Dialog dialog) {
        this.handler = castTarget;
        this.url = url;
        this.download = download;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        Dialog dialog = this.dialog;
        CastTarget castTarget = this.handler;
        // Throws NullPointerException on a null handler before the intent is built.
        castTarget.getClass();
        Intent intent = new Intent("android.intent.action.VIEW");
        androidx.room.l_2.f(this.url, intent, "video/*", "com.mxtech.videoplayer.ad");
        intent.putExtra("title", this.download.getTitle());
        intent.putExtra("poster", this.download.getBackdropPath());
        Bundle bundle = new Bundle();
        com.facebook.h_2.d(castTarget.host.outer.userAgent, bundle, "User-Agent");
        // The Bundle given to h_2.d is stored under two keys, the platform HTTP_HEADERS extra and
        // "headers", so either key can be read.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            context.startActivity(intent);
            // Reached only when startActivity succeeds; when no matching activity exists, the
            // dialog stays open.
            dialog.hide();
            return;
        }
        catch (ActivityNotFoundException activityNotFoundException) {
            // Player not installed: open its store page instead
            Intent intent2 = new Intent("android.intent.action.VIEW");
            androidx.fragment.app.a_2.d("market://details?id=com.mxtech.videoplayer.ad", intent2, context, intent2);
            return;
        }
    }
}

/*
 * Routes a click from a playback chooser either to history playback or to an external player,
 * depending on the type code. Type 0 casts target to QualitySelectionCallback3, payload to
 * ServerSource, media to History and extra to an ArrayList of QualityOption. It then plays the
 * first quality from position 0 through HistoryFragmentHolder.playHistory. Any other type treats
 * media as a Download, payload as the URL string and extra as the Context. It launches a VIEW
 * intent whose headers carry the owner's user agent.
 */
package app.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cynotia.data.local.entity.Download;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;

import java.util.ArrayList;

import app.player.actions.CastTarget;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class HeaderPlayerClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object payload;
    public final Media media;
    public final Object extra;
    public final Dialog dialog;

    public HeaderPlayerClickListener(Object obj, Object obj2, Media media, Object obj3, Dialog dialog, int i) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
        this.media = media;
        this.extra = obj3;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HistoryFragment.HistoryFragmentHolder playbackActions = ((QualitySelectionCallback3) this.target).owner.holder;
                // This branch reads index 0 of the quality list, so an empty list throws before
                // the dialog is hidden.
                HistoryFragment.HistoryFragmentHolder.playHistory(playbackActions, (ServerSource) this.payload, (History) this.media, 0, ((QualityOption) ((ArrayList) this.extra).get(0)).url);
                this.dialog.hide();
                return;
            default:
                Context context = (Context) this.extra;
                Dialog dialog = this.dialog;
                CastTarget castTarget = (CastTarget) this.target;
                castTarget.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                androidx.room.l_2.f((String) this.payload, intent, "video/*", "org.videolan.vlc");
                Download download = (Download) this.media;
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getBackdropPath());
                // The same Bundle with the User-Agent entry is attached under two keys: the
                // platform HTTP_HEADERS extra and a plain "headers" extra.
                Bundle bundle = new Bundle();
                com.facebook.h_2.d(castTarget.host.outer.userAgent, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // Unlike type 0, the dialog is hidden only when startActivity succeeds. On
                // ActivityNotFoundException the market intent goes to a_2.d and the dialog stays
                // open.
                try {
                    context.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    androidx.fragment.app.a_2.d("market://details?id=org.videolan.vlc", intent2, context, intent2);
                    return;
                }
        }
    }
}

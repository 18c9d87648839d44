/*
 * Handles a click in a playback chooser dialog by passing a chosen stream URL on to playback code,
 * then hiding the dialog. The type code decides how the three untyped fields are cast. Type 0
 * expects a QualitySelectionCallback3, an ArrayList of QualityOption and a ServerSource. Any other
 * value expects an ExternalPlayerHost, a String URL and a TextTriple. If the type does not match
 * the constructor arguments, onClick fails with ClassCastException at click time, not when the
 * listener is built.
 */
package app.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;

import analytics.AppUtils;
import app.holder.TextTriple;
import app.media.response.Episode;
import player.ExternalPlayerHost;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Serializable payload;
    public final Object extra;
    public final Dialog dialog;

    /**
     * Arguments are stored without checks; their real types are fixed only when onClick casts them
     * according to i.
     */
    public ExternalPlayerClickListener(Object obj, Serializable serializable, Object obj2, Dialog dialog, int i) {
        this.type = i;
        this.target = obj;
        this.payload = serializable;
        this.extra = obj2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HistoryFragment.HistoryFragmentHolder.PlaybackRequest observer = ((QualitySelectionCallback3) this.target).owner;
                // Uses only the first quality and the source's first episode; an empty list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.openEpisode(observer.holder.fragment.context, ((QualityOption) ((ArrayList) this.payload).get(0)).url, (Episode) ((ServerSource) this.extra).getEpisodes().get(0));
                this.dialog.hide();
                return;
            default:
                ExternalPlayerHost externalPlayerHost = (ExternalPlayerHost) this.target;
                String str = (String) this.payload;
                TextTriple textTriple = (TextTriple) this.extra;
                Dialog dialog = this.dialog;
                Context context = externalPlayerHost.context;
                // l_2.f receives the URL, a video MIME type and a package string; the title comes
                // from the shared AppUtils.mediaTitle and the poster from the triple's link.
                Intent intent = new Intent("android.intent.action.VIEW");
                androidx.room.l_2.f(str, intent, "video/*", "com.instantbits.cast.webvideo");
                intent.putExtra("title", AppUtils.mediaTitle);
                intent.putExtra("poster", textTriple.link);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    androidx.fragment.app.a_2.d("market://details?id=com.instantbits.cast.webvideo", intent2, context, intent2);
                }
                dialog.hide();
                return;
        }
    }
}

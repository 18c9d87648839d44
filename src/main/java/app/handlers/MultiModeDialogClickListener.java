/*
 * Click handler whose mode selects both the owner type and how source and item are read. Mode 0
 * treats owner as a CastPlaybackRequest, source as a ServerSource and item as a Dialog; it opens
 * the video at index of the first episode with openInMxPlayer and hides that dialog. Any other
 * mode treats owner as an AnimeDetailsHandler, source as a list of QualityOption and item as a
 * History. It starts a VIEW intent for the stream at index aimed at one external app package, with
 * title, poster and HTTP headers attached, and hides nothing.
 */
package app.handlers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import analytics.AppUtils;
import app.session.AppSession;
import app.media.response.Episode;
import com.cynotia.data.local.entity.History;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.animes.AnimeDetailsHandler;
import app.hosts.models.QualityOption;
import app.media.sources.ServerSource;

import java.util.ArrayList;

public final class MultiModeDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    /**
     * source and item are Objects whose types follow mode, as the casts in onClick show; a
     * mismatch throws ClassCastException.
     */
    public final Object source;
    public final int index;
    public final Object item;

    public MultiModeDialogClickListener(Object owner, Object source, int index, Object item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    HistoryFragment.HistoryFragmentHolder holder = ((HistoryFragment.HistoryFragmentHolder.CastPlaybackRequest) this.owner).holder;
                    Context context = holder.fragment.context;
                    ServerSource source = (ServerSource) this.source;
                    // Plays the video at index of the source's first episode in MX Player.
                    String link = source.getEpisodes().get(0).getVideos().get(this.index).getLink();
                    Episode episode = source.getEpisodes().get(0);
                    AppSession session = holder.fragment.session;
                    AppUtils.openInMxPlayer(context, link, episode);
                    ((Dialog) this.item).hide();
                    return;
                }
            default:
                {
                    AnimeDetailsHandler adapter = (AnimeDetailsHandler) this.owner;
                    // Hand the stream to the external web video cast app
                    Intent intent = new Intent("android.intent.action.VIEW");
                    androidx.room.l_2.f(((QualityOption) ((ArrayList) this.source).get(this.index)).url, intent, "video/*",
                            "com.instantbits.cast.webvideo");
                    History history = (History) this.item;
                    // The title and poster extras are read from the History passed as item.
                    intent.putExtra("title", history.getTitle());
                    intent.putExtra("poster", history.getPoster());
                    Bundle bundle = new Bundle();
                    AnimeDetailsActivity.StreamLinksObserver presenter = adapter.detailsObserver;
                    com.facebook.h_2.d(presenter.activity.settingsManager, bundle, "Referer");
                    AnimeDetailsActivity activity = presenter.activity;
                    // The bundle carries the User-Agent from the activity's settings and is
                    // attached below under both the android.media HTTP-headers extra and a plain
                    // headers key.
                    bundle.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
                    intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                    intent.putExtra("headers", bundle);
                    intent.putExtra("secure_uri", true);
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Intent storeIntent = new Intent("android.intent.action.VIEW");
                        storeIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        activity.startActivity(storeIntent);
                    }
                    return;
                }
        }
    }
}

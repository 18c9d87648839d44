/*
 * Reacts to a choice from a list of stream links for the first episode of a server source, where
 * the clicked position i selects the link. Links flagged as on a supported host go to an AdBuilder
 * resolver, whose callback carries the history, media, observer and server on to playback.
 * Otherwise, when external players are enabled in settings, a full-screen bottom dialog offers
 * three player buttons. When they are not enabled, playback starts directly from history. The
 * dialog buttons receive the same server, position and dialog, so each of them can close it.
 */
package anime.details.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.media.response.Episode;
import app.media.response.StreamLink;

import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.animes.AnimeDetailsActivity;
import com.cynotia.ui.animes.AnimeDetailsHandler;

import app.media.extractor.AdBuilder;
import app.media.sources.ServerSource;

public final class PlayerChoiceListener implements DialogInterface.OnClickListener {

    public final AnimeDetailsActivity.StreamLinksObserver listener;
    public final ServerSource stream;
    public final History history;
    public final Media media;

    public PlayerChoiceListener(History history, Media media, AnimeDetailsActivity.StreamLinksObserver listener, ServerSource stream) {
        this.listener = listener;
        this.stream = stream;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {

        final AnimeDetailsActivity.StreamLinksObserver l = listener;
        Episode ep = stream.getEpisodes().get(0);
        // The list position i is used directly as the video index, so the list order must match
        // getVideos().
        StreamLink sl = ep.getVideos().get(i);

        // Only the value 1 counts here, and any other value falls through to the settings check.
        if (sl.getSupportedHosts() == 1) {
            // Links on supported hosts go through the resolver first
            AdBuilder builder = new AdBuilder(l.activity);
            builder.callback = new AnimeDetailsHandler(history, media, l, stream);
            builder.resolve(ep.getVideos().get(i).getLink());
        } else if (l.activity.settingsManager.getSettings().getExternalPlayers() == 1) {
            // Let the user pick VLC, MX Player or the built-in player
            final Dialog dialog = new Dialog(l.activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);

            WindowManager.LayoutParams params = AppHelpers.setWindowColor(dialog.getWindow(), 0);
            DialogWindowHelper.copyAttributes(dialog, params);
            // These params take effect only when setAttributes is called after show below.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout btnOne = dialog.findViewById(R.id.vlc);
            LinearLayout btnTwo = dialog.findViewById(R.id.mxPlayer);
            LinearLayout btnThree = dialog.findViewById(R.id.easyplexPlayer);

            // Kind 0 sends PlayerOrAdClickListener down its external-player branch instead of the
            // rewarded-ad branch.
            btnOne.setOnClickListener(new PlayerOrAdClickListener(l, stream,i,dialog,0));

            btnTwo.setOnClickListener(new MxPlayerClickListener(l, stream,i,dialog));

            btnThree.setOnClickListener(new HistoryPlayClickListener(l, history, stream, media, dialog));

            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.d_2(dialog,5));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            AnimeDetailsActivity.playFromHistory(l.activity, history, stream, media);
        }
    }
}

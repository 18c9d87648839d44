/*
 * Receives the quality options found for an episode's stream and chooses how to play them. With
 * isVLCPlayer set, it lists each option's quality in an alert dialog styled with
 * MyAlertDialogTheme, and picks go to a ChoiceClickListener. Otherwise it checks for a connected
 * cast session. If there is one, the episode is cast with the first option's url. If not, the
 * player-chooser setting decides: either a bottom dialog of four player rows, each with its own
 * click listener, or direct playback through the view holder's playInEasyPlex. onError only shows
 * a toast.
 */
package anime.details.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.impl.e00;
import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.R;

import java.util.ArrayList;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.listeners.ReportClickListener;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.ads.ChoiceClickListener;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners2.PlayClickListener;
import cast.CastSessionProvider;
import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;

public final class StreamSourceCallback implements AdBuilder.ActionCallback {

    public final EpisodeAdapter.EpisodeViewHolder parent;
    public final Episode item;
    public final int index;

    public StreamSourceCallback(EpisodeAdapter.EpisodeViewHolder parent, Episode item, int index) {
        this.parent = parent;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qOptions, boolean isVLCPlayer) {
        // In the VLC case the option qualities are listed in a picker. A null list only
        // shows a toast.
        if (isVLCPlayer) {
            if (qOptions != null) {
                // The array keeps the order of qOptions, so entry i shows qOptions.get(i).quality;
                // three options give three entries.
                CharSequence[] qualities = new CharSequence[qOptions.size()];
                int i = 0;
                while (i < qOptions.size()) {
                    qualities[i] = qOptions.get(i).quality;
                    i++;
                }
                EpisodeAdapter adapter = parent.adapter;
                androidx.appcompat.app.e_2.a_2 builder = new androidx.appcompat.app.e_2.a_2(adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(parent.adapter.context.getString(R.string.select_qualities));
                builder.a.m = true;
                // The listener receives this callback, the episode, the whole option list and
                // index, plus a trailing 1 passed as it stands.
                ChoiceClickListener listener = new ChoiceClickListener(this, item, qOptions, index, 1);
                builder.c(qualities, listener);
                builder.m();
            } else {
                Toast.makeText(parent.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        CastSession castSession = CastSessionProvider.getCastSession(parent.adapter.context);
        // A null session and a session that is not connected are both treated as no cast.
        if (castSession == null || !castSession.isConnected()) {
            // Only a value of exactly 1 opens the chooser; any other value plays directly.
            if (parent.adapter.settingsRepository.getSettings().getEnablePlayerChooser() == 1) {
                Dialog dialog = new Dialog(parent.adapter.context);
                WindowManager.LayoutParams layoutParams = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_bottom_stream,
                        false), 0);
                DialogWindowHelper.copyAttributes(dialog, layoutParams);
                // The dialog window is anchored at the bottom and set to fill the screen in both
                // directions.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                LinearLayout vlcPlayer = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each of the four player rows gets its own listener, and all of them receive this
                // callback, the options, the episode and the dialog.
                vlcPlayer.setOnClickListener(new ReportClickListener(this, qOptions, item, dialog, 1));
                mxPlayer.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.i_2(this, qOptions, item, dialog, 1));
                webCast.setOnClickListener(new PlayClickListener(this, qOptions, item, dialog, 1));
                easyplexPlayer.setOnClickListener(new ServerDialogClickListener(index, dialog, item, qOptions, this));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button is wired after the first show, and show and setAttributes then
                // run a second time.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            }
            else {
                // Uses the first option's url as the quality.
                String quality = qOptions.get(0).url;
                // qOptions must hold at least one option here, and index also selects the entry in
                // the episode's video list.
                parent.playInEasyPlex(index , item, (StreamLink) item.getVideos().get(index), quality);
            }
        } else {
            // Casting also uses the first option's url, so qOptions must not be empty.
            parent.castEpisode(item, castSession, (qOptions.get(0)).url);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(parent.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

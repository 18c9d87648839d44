/*
 * Receives the QualityOption links an extractor resolves for one episode at a known list position,
 * and uses a DetailsFragment source selector for context, settings and playback. The multi path
 * labels each option with its quality text and sends taps to CastDialogClickListener. The single
 * path either builds a sheet of player choices or starts in-app playback at once with the first
 * link.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.applovin.impl.e00;
import com.cynotia.R;

import java.util.ArrayList;

import app.listeners.MultiDismissListener;
import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.media.response.Episode;
import app.media.response.StreamLink;
import app.hosts.models.QualityOption;
import app.media.extractor.AdBuilder;

/**
 * Receives resolved links for an episode. Several links open a quality picker. A single result
 * either shows a player picker or plays in the app, depending on the player type.
 */
public final class QualityResultCallback implements AdBuilder.ActionCallback {

    public final DetailsFragment.SourceSelector holder;
    public final Episode media;
    public final int position;

    public QualityResultCallback(DetailsFragment.SourceSelector holder,
                                 Episode media, int position) {
        this.holder = holder;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> links, boolean multi) {
        // When multi is set, a null list shows a "NULL" toast instead of a picker. An empty list
        // still shows the titled dialog, but with no items.
        if (multi) {
            if (links != null) {
                CharSequence[] items = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    items[i] = links.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        holder.fragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.fragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items, new CastDialogClickListener(this, media, links, position));
                builder.show();
            } else {
                Toast.makeText(holder.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Player type 1 in the fragment's settings shows the player-choice sheet. Any other
            // value plays in the app directly.
            if (holder.fragment.appState.getSettings().getPlayerType() == 1) {
                Dialog dialog = new Dialog(holder.fragment.context);

                // The returned params are edited in place below and take effect only when passed
                // to setAttributes after show.
                WindowManager.LayoutParams lp = AppHelpers.setWindowColor(
                        e00.e(dialog, 1, R.layout.dialog_bottom_stream, false), 0);

                DialogWindowHelper.copyAttributes(dialog, lp);

                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;

                LinearLayout layoutplayer = dialog.findViewById(R.id.vlc);
                LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout castPlayer = dialog.findViewById(R.id.webCast);

                // The vlc, mxPlayer and webCast rows get listeners built with mode 0 and the same
                // links, episode and dialog.
                layoutplayer.setOnClickListener(new PlayClickListener(this, links, media, dialog, 0));
                mxplayer.setOnClickListener(new ShareClickListener(this, links, media, dialog, 0));
                castPlayer.setOnClickListener(new OptionsClickListener(this, links, media, dialog, 0));
                // This option uses QualityOptionClickListener mode 0, which plays the first link
                // with the first stream link.
                easyplexPlayer.setOnClickListener(new QualityOptionClickListener(position, dialog, media, this, links));

                dialog.show();

                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new MultiDismissListener(dialog, 2));

                dialog.show();
                dialog.getWindow().setAttributes(lp);
            } else {
                // Unlike the multi path, this path has no null check. links must be non-null and
                // non-empty, and the episode must have at least one stream link; position is
                // passed through unchanged.
                String streamLink = links.get(0).url;

                holder.startStream(position, media, (StreamLink) media.getStreamLinks().get(0), streamLink);
            }
        }
    }

    @Override
    public final void onError() {
        // An extractor failure only shows an "Error" toast; no retry or dialog change happens
        // here.
        Toast.makeText(holder.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

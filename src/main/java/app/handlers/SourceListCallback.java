/*
 * Receives the stream qualities resolved for a media item and turns them into playback. With
 * showDialog set, it lists each option's quality label in a picker whose choice goes to
 * CastPickerClickListener. Without it, the first option is used: it is cast when the cast session
 * is connected, and otherwise either offered in a bottom sheet of player buttons or played at
 * once, depending on the session's player type.
 */
package app.handlers;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.impl.e00;
import com.cynotia.R;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.listeners2.DialogDismissListener2;

import java.util.ArrayList;

import app.hosts.models.QualityOption;

import app.media.extractor.AdBuilder;

public final class SourceListCallback implements AdBuilder.ActionCallback {

    public final HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner owner;
    public final com.google.android.gms.cast.framework.CastSession session;
    public final com.cynotia.data.local.entity.Media media;

    public SourceListCallback(HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner owner, com.google.android.gms.cast.framework.CastSession session, com.cynotia.data.local.entity.Media media) {
        this.owner = owner;
        this.session = session;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> sources, boolean showDialog) {
        if (showDialog) {
            if (sources != null) {
                // The labels array matches sources index for index, so the picked position equals
                // the QualityOption position. Example: three options give labels at 0, 1 and 2.
                CharSequence[] qualities = new CharSequence[sources.size()];

                int index = 0;

                while (index < sources.size()) {
                    qualities[index] = sources.get(index).quality;
                    index++;
                }

                androidx.appcompat.app.e_2.a_2 qualityBuilder = new androidx.appcompat.app.e_2.a_2(owner.holder.fragment.context, R.style.MyAlertDialogTheme);
                qualityBuilder.setTitle(owner.holder.fragment.context.getString(R.string.select_qualities));
                qualityBuilder.a.m = true;

                CastPickerClickListener listener = new CastPickerClickListener(this, session, sources, media, owner.history);

                qualityBuilder.c(qualities, listener);
                qualityBuilder.m();
            } else {
                // A null list shows a toast and no picker.
                Toast.makeText(owner.holder.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {

            // This path reads sources.get(0) with no null or size check, so it needs at least one
            // option.
            com.google.android.gms.cast.framework.CastSession currentCastSession = session;
            com.cynotia.data.local.entity.Media selectedMedia = media;

            // A connected cast session wins over both local player paths; the return keeps the
            // sheet and direct play from also running.
            if (currentCastSession != null && currentCastSession.isConnected()) {
                HistoryFragment.HistoryFragmentHolder.castMedia(owner.holder, currentCastSession, sources.get(0).url, selectedMedia);
                return;
            }

            // Player type 1 shows the player sheet; any other value plays the first option
            // directly through playMedia.
            if (owner.holder.fragment.session.getSettings().getPlayerType() == 1) {
                final Dialog sheetDialog = new Dialog(owner.holder.fragment.context);

                final android.view.WindowManager.LayoutParams windowParams = AppHelpers.setWindowColor(e00.e(sheetDialog, 1, R.layout.dialog_bottom_stream, false), 0);
                DialogWindowHelper.copyAttributes(sheetDialog, windowParams);

                windowParams.gravity = 80;
                windowParams.width = -1;
                windowParams.height = -1;

                LinearLayout playerVlc = sheetDialog.findViewById(R.id.vlc);
                LinearLayout playerMx = sheetDialog.findViewById(R.id.mxPlayer);
                LinearLayout playerEas = sheetDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = sheetDialog.findViewById(R.id.webCast);

                // Every button listener gets this callback, the full source list, the media and
                // the sheet; PlayClickListener also gets the history entry.
                playerVlc.setOnClickListener(new MediaActionClickListener2(this, sources, 0, selectedMedia, sheetDialog));

                MediaOptionClickListener3 mediaOptionListener =
                        new MediaOptionClickListener3(this, sources, selectedMedia, sheetDialog, 0);
                playerMx.setOnClickListener(mediaOptionListener);

                StreamLinkClickListener mediaOptionListener2 =
                        new StreamLinkClickListener(this, sources, selectedMedia, sheetDialog, 1);
                webCast.setOnClickListener(mediaOptionListener2);

                PlayClickListener playClickListener =
                        new PlayClickListener(this, media, owner.history, sources, sheetDialog);
                playerEas.setOnClickListener(playClickListener);

                sheetDialog.show();
                sheetDialog.getWindow().setAttributes(windowParams);

                // The close button is wired after the first show(), with DialogDismissListener2
                // and action 2.
                DialogDismissListener2 dismissListener = new DialogDismissListener2(sheetDialog, 2);
                sheetDialog.findViewById(R.id.bt_close).setOnClickListener(dismissListener);

                sheetDialog.show();
                sheetDialog.getWindow().setAttributes(windowParams);

            } else {
                com.cynotia.data.local.entity.History item = owner.history;
                QualityOption primarySource = sources.get(0);
                // Position 0 and the first option's url are passed, matching the option the cast
                // path would use.
                HistoryFragment.HistoryFragmentHolder.playMedia(owner.holder, selectedMedia, 0, item, primarySource.url);
            }
        }
    }

    @Override
    public void onError() {
        // A resolve failure only shows a short toast; no dialog or playback starts.
        Toast.makeText(owner.holder.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

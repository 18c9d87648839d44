/*
 * Receives the result of loading stream qualities for a media item and decides how to play it.
 * When asked for a choice, it shows an alert listing each quality's label and hands the selection
 * to CastDialogClickListener. Otherwise it uses the first quality in one of three ways: it casts
 * it if a cast session is connected, opens a bottom chooser of players when the settings enable
 * it, or plays it directly. The constructor's media, position, history and cast session are passed
 * on to the listeners it builds.
 */
package app.handlers;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.applovin.impl.e00;
import com.google.android.gms.cast.framework.CastSession;
import com.cynotia.R;
import com.cynotia.data.local.entity.History;
import com.cynotia.data.local.entity.Media;
import com.cynotia.ui.streaming.StreamingClickListener;

import java.util.ArrayList;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.media.extractor.AdBuilder;
import app.hosts.models.QualityOption;

public final class QualityPickerCallback implements AdBuilder.ActionCallback {
    public final HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner owner;
    public final CastSession castSession;
    public final Media media;
    public final int position;
    public final History history;

    public QualityPickerCallback(HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner qualityPickerHolder, CastSession castSession, Media media, int i, History history) {
        this.owner = qualityPickerHolder;
        this.castSession = castSession;
        this.media = media;
        this.position = i;
        this.history = history;
    }

    @Override // builders.AdBuilder.ActionCallback
    public final void onError() {
        // Shows a short "Error" toast in the fragment's context and starts no other action.
        Toast.makeText(this.owner.holder.fragment.context, "Error", 0).show();
    }

    @Override // builders.AdBuilder.ActionCallback
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean z) {
        HistoryFragment.HistoryFragmentHolder.MediaOptionsOwner qualityPickerHolder = this.owner;
        // z picks the branch: true lists the qualities for the user to choose from, false chooses
        // playback automatically from the first entry.
        if (z) {
            // A null list with z true shows a "NULL" toast and returns without opening a dialog.
            if (arrayList != null) {
                // Labels are copied in list order, so a clicked row's index matches the
                // QualityOption at the same index in the list handed to the listener.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).quality;
                }
                androidx.appcompat.app.e.a aVar = new androidx.appcompat.app.e.a(qualityPickerHolder.holder.fragment.context, R.style.MyAlertDialogTheme);
                aVar.setTitle(qualityPickerHolder.holder.fragment.context.getString(R.string.select_qualities));
                aVar.a.m = true;
                aVar.c(charSequenceArr, new CastDialogClickListener(this, this.castSession, arrayList, this.media, this.position, this.history));
                aVar.m();
                return;
            }
            Toast.makeText(qualityPickerHolder.holder.fragment.context, "NULL", 0).show();
            return;
        }
        CastSession castSession = this.castSession;
        Media media = this.media;
        // A connected cast session comes before the chooser setting. The null check runs first, so
        // a missing session falls through to the next branch.
        if (castSession != null && castSession.isConnected()) {
            // The automatic branches read index 0 without a null check, so the list must be
            // non-null and non-empty here.
            HistoryFragment.HistoryFragmentHolder.castMedia(qualityPickerHolder.holder, castSession, arrayList.get(0).url, media);
        } else if (qualityPickerHolder.holder.fragment.session.getSettings().getStreamChooserEnabled() == 1) {
            Dialog dialog = new Dialog(qualityPickerHolder.holder.fragment.context);
            WindowManager.LayoutParams attributes = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            DialogWindowHelper.copyAttributes(dialog, attributes);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog is anchored to
            // the bottom and fills the window.
            attributes.gravity = 80;
            attributes.width = -1;
            attributes.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each player row gets its own listener, built from this callback, the quality list
            // and the same dialog.
            linearLayout.setOnClickListener(new MediaOptionClickListener(this, arrayList, this.media, this.position, dialog));
            linearLayout2.setOnClickListener(new QualityOptionClickListener(this, arrayList, this.media, this.position, dialog));
            linearLayout4.setOnClickListener(new StreamingClickListener(this, arrayList, media, dialog, 1));
            linearLayout3.setOnClickListener(new HistoryOptionClickListener(this, this.media, this.position, this.history, arrayList, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
            // The close button only dismisses the dialog.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
        } else {
            // Plays the first quality inside the app, using the stored position and history.
            HistoryFragment.HistoryFragmentHolder.playMedia(qualityPickerHolder.holder, media, this.position, this.history, arrayList.get(0).url);
        }
    }
}

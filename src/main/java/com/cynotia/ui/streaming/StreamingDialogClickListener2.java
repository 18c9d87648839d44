/*
 * Opens a bottom-anchored confirmation dialog for removing a channel or, in mode 4, only asks the
 * anime details screen for its report view. The first constructor serves the channel list and
 * leaves activity null, and the second serves the anime screen and leaves holder and stream null,
 * so each mode touches only the fields its own constructor set. In the removal dialog, the confirm
 * view gets an EpisodeClickListener with action 0 over the same holder, stream and dialog, and
 * cancel and close each get a dismiss listener.
 */
package com.cynotia.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.applovin.impl.e00;
import com.cynotia.R;
import com.cynotia.data.local.entity.Stream;

import app.helpers.AppHelpers;
import app.helpers.DialogWindowHelper;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.EpisodeClickListener;
import app.ui.listeners.StreamingAdapter;

/**
 * A live channel's remove button on My List (mode 1): asks first; the confirm button takes it off the local
 * list (EpisodeClickListener action 0), cancel and close only dismiss. Mode 4: the anime screen's report dialog.
 */
public final class StreamingDialogClickListener2 implements View.OnClickListener {
    public final int mode;
    public final StreamingAdapter.StreamingViewHolder holder;
    public final Stream stream;

    public StreamingDialogClickListener2(int mode, StreamingAdapter.StreamingViewHolder holder, Stream stream) {
        this.mode = mode;
        this.holder = holder;
        this.stream = stream;
        this.activity = null;
    }

    public final com.cynotia.ui.animes.AnimeDetailsActivity activity;

    public StreamingDialogClickListener2(int mode, com.cynotia.ui.animes.AnimeDetailsActivity activity, com.cynotia.data.local.entity.Media media) {
        this.mode = mode;
        this.activity = activity;
        this.holder = null;
        this.stream = null;
    }

    @Override
    public void onClick(View v) {
        // Mode 4 returns before any holder access because that constructor sets holder to null.
        if (mode == 4) {
            activity.showReport();
            return;
        }
        Context context = holder.adapter.context;
        Dialog dialog = new Dialog(context);
        WindowManager.LayoutParams params = AppHelpers.setWindowColor(e00.e(dialog, 1, R.layout.dialog_remove_movie_from_history, false), 0);
        DialogWindowHelper.copyAttributes(dialog, params);
        // In Android, 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window
        // from the bottom edge.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(stream.getName());
        ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                + stream.getName() + context.getString(R.string.from_your_lists));
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new EpisodeClickListener(holder, stream, dialog, 0));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogClickListener(dialog, 0));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
        dialog.show();
        // The adjusted params are written back to the window once the dialog is showing.
        dialog.getWindow().setAttributes(params);
    }
}

package com.cynotia.ui.streaming;

import android.app.Dialog;
import android.view.View;

import analytics.AppUtils;

import anime.details.ui.EpisodeAdapter;

import app.media.response.Episode;

import app.media.links.MediaLink;

/**
 * Click listener for a streaming dialog entry; {@code kind} selects the action.
 */
public final class StreamingActionClickListener implements View.OnClickListener {
    public final Object target;
    public final String label;
    public final Object payload;
    public final Dialog dialog;
    public final int kind;

    /**
     * Creates a new instance of StreamingActionClickListener.
     * 
     * @param target the target object (interface, data holder, or display component)
     * @param label the label string for display or identification purposes
     * @param payload the payload data to be processed with this action
     * @param dialog the dialog instance associated with this action
     * @param kind the type/category identifier for this action
     */
    public StreamingActionClickListener(Object target, String label, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.label = label;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 needs a StreamingetailsActivity target and a MediaLink payload. Any other kind
        // needs an EpisodeViewHolder target and an Episode payload. A mismatch only shows up as a
        // ClassCastException on click, not when the listener is built.
        switch (kind) {
            case 0:
                MediaLink self = (MediaLink) payload;
                StreamingetailsActivity.onStreamingAction((StreamingetailsActivity) target, label, self, dialog, v);
                break;
            default:
                AppUtils.openInMxPlayer(((EpisodeAdapter.EpisodeViewHolder) target).adapter.context, label, (Episode) payload);
                // Only this branch closes the dialog itself; in case 0 the activity receives the
                // dialog and decides.
                dialog.hide();
                break;
        }
    }

}

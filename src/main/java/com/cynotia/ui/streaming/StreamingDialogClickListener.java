package com.cynotia.ui.streaming;

import android.app.Dialog;
import android.view.View;

import analytics.AppUtils;

import app.media.response.Episode;
import app.media.response.StreamLink;

import app.ui.listeners2.DetailsFragment;

/**
 * Click listener for a streaming dialog entry; {@code kind} selects the action.
 */
public final class StreamingDialogClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final Dialog dialog;
    public final int kind;

    /**
     * Creates a new instance of StreamingDialogClickListener.
     * 
     * @param target the target object (interface, data holder, or display component)
     * @param payload the payload data to be processed with this action
     * @param dialog the dialog instance associated with this action
     * @param kind the type/category identifier for this action
     */
    public StreamingDialogClickListener(Object target, Object payload, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Kind 0 needs a StreamingetailsActivity target and a String payload. Every other kind
        // needs a SourceSelector target and an Episode payload; a wrong pairing fails with
        // ClassCastException on click.
        switch (kind) {
            case 0:
                String label = (String) payload;
                StreamingetailsActivity.onStreamingDialogAction((StreamingetailsActivity) target, label, dialog, v);
                break;
            default:
                DetailsFragment self = ((DetailsFragment.SourceSelector) target).fragment;
                // The episode's source list must be non-empty and start with a StreamLink, because
                // only element 0 is used.
                Episode episode = (Episode) payload;
                // Opens the first source of the episode.
                AppUtils.openSource(self.context, ((StreamLink) episode.getSources().get(0)).getLink(), episode, self.sourceTag);
                // The dialog is hidden only after the source has been handed to openSource.
                dialog.hide();
                break;
        }
    }

}

package com.cynotia.ui.streaming;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.player.actions.CastTarget;

import com.cynotia.data.local.entity.Download;
import com.cynotia.data.local.entity.Media;

import app.media.links.MediaLink;

/**
 * Click listener that plays media in the app or hands a download to an external cast app.
 */
public final class PlayClickListener implements View.OnClickListener {
    public final Object target;
    public final Media media;
    public final String label;
    public final Object payload;
    public final Dialog dialog;
    public final int kind;

    /**
     * Creates a new instance of PlayClickListener.
     * 
     * @param target the target object (interface, data holder, or display component)
     * @param media the media object containing display information (title, poster, etc.)
     * @param label the label string for display or identification purposes
     * @param payload the payload data to be processed with this action
     * @param dialog the dialog instance associated with this action
     */
    public PlayClickListener(StreamingetailsActivity target, Media media, String label, MediaLink payload, Dialog dialog) {
        this.kind = 0;
        this.target = target;
        this.media = media;
        this.label = label;
        this.payload = payload;
        this.dialog = dialog;
    }

    /**
     * Creates a new instance of PlayClickListener.
     * 
     * @param target the target object (interface, data holder, or display component)
     * @param label the label string for display or identification purposes
     * @param media the media object containing display information (title, poster, etc.)
     * @param payload the context used to start the external player
     * @param dialog the dialog instance associated with this action
     */
    public PlayClickListener(CastTarget target, String label, Download media, Context payload, Dialog dialog) {
        this.kind = 1;
        this.target = target;
        this.label = label;
        this.media = media;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Kind is fixed by the constructor used: 0 by the activity constructor and 1 by the
        // CastTarget one. So each cast below matches the types that constructor accepted.
        switch (kind) {
            case 0:
                MediaLink link = (MediaLink) payload;
                StreamingetailsActivity.onPlayAction((StreamingetailsActivity) target, media, label, link, dialog, v);
                break;
            default:
                // In this branch payload is the Context that starts activities, and media is
                // always a Download.
                CastTarget self = (CastTarget) target;
                Context activity = (Context) payload;
                Intent intent = new Intent("android.intent.action.VIEW");
                androidx.room.l_2.f(label, intent, "video/*", "com.instantbits.cast.webvideo");
                Download download = (Download) media;
                // Title and poster travel as extras so the receiving app can show them.
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPoster());
                Bundle bundle = new Bundle();
                com.facebook.h_2.d(self.host.outer.userAgent, bundle, "User-Agent");
                // The same bundle goes under both the platform HTTP headers extra and a plain
                // "headers" key, so a receiver reading either key gets it.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // startActivity throws ActivityNotFoundException when no installed activity
                // matches the intent; the catch turns that into a store-page launch.
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    // Cast app is missing: open its store page instead.
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    androidx.fragment.app.a_2.d("market://details?id=com.instantbits.cast.webvideo", marketIntent, activity, marketIntent);
                }

                // Runs on both the success and the fallback path, so the dialog is hidden either
                // way.
                dialog.hide();
                break;
        }
    }
}

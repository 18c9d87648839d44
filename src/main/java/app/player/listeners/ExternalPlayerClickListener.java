/*
 * Sends the current video to an external player app picked from a dialog, matching the clicked
 * label against three fixed labels. Each branch builds a VIEW intent locked to that app's package.
 * The intent carries the title, the poster and a header bundle with the user agent from settings.
 * If the app is missing, ActivityNotFoundException leads to the store page for the same package. A
 * label that matches none of the three does nothing.
 */
package app.player.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cynotia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import config.PlayerConfig;

public final class ExternalPlayerClickListener
implements DialogInterface.OnClickListener {
    public final EasyPlexMainPlayer player;
    /**
     * These are the labels shown in the dialog. The clicked position indexes this list, so it must
     * keep the same order as the dialog items.
     */
    public final ArrayList options;

    public ExternalPlayerClickListener(EasyPlexMainPlayer easyPlexMainPlayer, ArrayList arrayList) {
        this.player = easyPlexMainPlayer;
        this.options = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        int state = EasyPlexMainPlayer.instanceCount;
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        ArrayList options = this.options;
        // The fixed label is the receiver of equals, so a null entry just fails the match instead
        // of throwing.
        if ("VLC".equals(options.get(position))) {
            // This branch reads URL, title and poster from the player's media model. The other two
            // branches read them from the player config.
            String videoUrl = String.valueOf(Uri.parse(easyPlexMainPlayer.mediaModel.videoUrl));
            Intent intent = new Intent("android.intent.action.VIEW");
            androidx.room.l_2.f(videoUrl, intent, "video/*", "org.videolan.vlc");
            intent.putExtra("title", easyPlexMainPlayer.mediaModel.title);
            intent.putExtra("poster", easyPlexMainPlayer.mediaModel.posterUrl);
            Bundle bundle = new Bundle();
            bundle.putString("User-Agent", easyPlexMainPlayer.settingsManager.getSettings().getUserAgent());
            // The same bundle goes under both the platform HTTP headers key and a plain headers
            // key, so a receiver reading either key gets the user agent.
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            try {
                easyPlexMainPlayer.startActivity(intent);
                // The dialog is dismissed only after a successful launch. On the store fallback it
                // stays open.
                dialog.dismiss();
            }
            catch (ActivityNotFoundException activityNotFoundException) {
                Intent marketIntent = new Intent("android.intent.action.VIEW");
                // The store listing uses the same package id that the player intent was locked to.
                marketIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                easyPlexMainPlayer.startActivity(marketIntent);
            }
        } else if ("MX PLAYER".equals(options.get(position))) {
            // String.valueOf turns a null URL into the text null, which is then parsed as the
            // intent data.
            String videoUrl = String.valueOf(((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getVideoUrl());
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(videoUrl), "video/*");
            intent.setPackage("com.mxtech.videoplayer.ad");
            intent.putExtra("title", ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getMediaName());
            intent.putExtra("poster", ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getPosterUrl());
            Bundle bundle = new Bundle();
            bundle.putString("User-Agent", easyPlexMainPlayer.settingsManager.getSettings().getUserAgent());
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            try {
                easyPlexMainPlayer.startActivity(intent);
                dialog.dismiss();
            }
            catch (ActivityNotFoundException activityNotFoundException) {
                Intent marketIntent = new Intent("android.intent.action.VIEW");
                marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                easyPlexMainPlayer.startActivity(marketIntent);
            }
        } else if ("Web Video Caster".equals(options.get(position))) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(String.valueOf(((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getVideoUrl())), "video/*");
            intent.setPackage("com.instantbits.cast.webvideo");
            intent.putExtra("title", ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getMediaName());
            intent.putExtra("poster", ((PlayerConfig)easyPlexMainPlayer.getPlayerConfig()).getPosterUrl());
            Bundle bundle = new Bundle();
            // Only this branch passes the bundle and the Referer key to this helper, before the
            // user agent is added.
            com.facebook.h_2.d(easyPlexMainPlayer.settingsManager, bundle, "Referer");
            bundle.putString("User-Agent", easyPlexMainPlayer.settingsManager.getSettings().getUserAgent());
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            try {
                // Unlike the other two branches, the dialog is not dismissed after a successful
                // launch.
                easyPlexMainPlayer.startActivity(intent);
            }
            catch (ActivityNotFoundException activityNotFoundException) {
                Intent marketIntent = new Intent("android.intent.action.VIEW");
                marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                easyPlexMainPlayer.startActivity(marketIntent);
            }
        }
    }
}

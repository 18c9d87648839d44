/*
 * Supplies the Cast framework's configuration. Receiver app id comes from a string resource,
 * launches accept Android receivers, and remote-to-local transfer is enabled. Media options route
 * both the notification and the expanded controller to ExpandedControlsActivity and pick artwork
 * with CastImagePicker. The framework calls getCastOptions with a Context to build these.
 */
package com.cynotia.ui.player.cast;

import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.images.WebImage;
import com.cynotia.R;

import java.util.Arrays;
import java.util.List;

// implements the interface OptionsProvider.
public class CastOptionsProvider implements OptionsProvider {
    // implements the options needed
    // for the Cast framework.
    @Override
    public CastOptions getCastOptions(Context context) {
        // The notification lists three actions. The index array {1,2} picks toggle playback and
        // stop casting for the compact view, leaving skip next only in the expanded notification.
        NotificationOptions notificationOptions =
                new NotificationOptions.Builder()
                        .setActions(Arrays.asList(
                                MediaIntentReceiver.ACTION_SKIP_NEXT,
                                MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                                MediaIntentReceiver.ACTION_STOP_CASTING),
                                new int[] {1,2})
                        .setTargetActivityClassName(ExpandedControlsActivity.class.getName())
                        .build();

        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                .setImagePicker(new CastImagePicker())
                .build();

        // Marks launches as compatible with Android-based receivers, not only web receivers.
        LaunchOptions launchOptions = new LaunchOptions.Builder()
                .setAndroidReceiverCompatible(true)
                .build();


        return new CastOptions.Builder()
                .setReceiverApplicationId(context.getString(R.string.app_id))
                .setLaunchOptions(launchOptions)
                .setCastMediaOptions(mediaOptions)
                .setRemoteToLocalEnabled(true)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // No extra session providers are offered beyond the framework's default Cast sessions.
        return null;
    }

    /**
     * Chooses which of a media item's images the framework shows, by index and the requested image
     * type.
     */
    public static final class CastImagePicker extends ImagePicker {
        @Override
        public WebImage onPickImage(MediaMetadata mediaMetadata, ImageHints hints) {
            int imageType = hints.getType();
            // Missing metadata or an empty image list yields no artwork.
            if (mediaMetadata == null || !mediaMetadata.hasImages()) {
                return null;
            }

            List<WebImage> images = mediaMetadata.getImages();
            // With exactly one image, it is used for every type, which also keeps the index-1
            // access below in range.
            if (images.size() == 1) {
                return images.get(0);
            }

            // Type 0 takes the first image and any other type the second. Example: three images
            // requested with type 2 returns images.get(1).
            if (imageType == 0) {
                return images.get(0);
            }else {
                return images.get(1);
            }
        }
    }

}

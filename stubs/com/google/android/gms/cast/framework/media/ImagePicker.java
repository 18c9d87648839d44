// Stand-in for the Cast framework's image picker.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

public abstract class ImagePicker {
    public WebImage onPickImage(MediaMetadata mediaMetadata, ImageHints hints) {
        return mediaMetadata != null && mediaMetadata.hasImages() ? mediaMetadata.getImages().get(0) : null;
    }
}

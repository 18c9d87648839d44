/*
 * Reacts to the outcome of one image request: on failure it puts a bundled placeholder drawable
 * into the view, on success it writes a debug log line naming the url.
 */
package analytics;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Shows a placeholder when the image fails to load and logs successful loads.
 */
public final class ImageLoadListener implements imagerequest.LoadListener<Drawable> {

    public final ImageView imageView;
    public final String url;

    public ImageLoadListener(String url, ImageView imageView) {
        this.imageView = imageView;
        this.url = url;
    }

    @Override
    public void onLoadFailed() {
        // The placeholder replaces whatever the view showed before the failed request.
        imageView.setImageResource(com.cynotia.R.drawable.media_placeholder);
    }

    @Override
    public void onLoaded(Object o) {
        Drawable drawable = (Drawable) o;
        // The url field is read only here, to identify which request succeeded in the debug log.
        com.google.android.exoplayer2.util.Log.d("ImageLoading", "Successfully loaded image: " + url);
    }
}

package analytics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Image target that shows the loaded bitmap as a circular drawable.
 */
public final class RoundedImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    public final Context context;
    public final ImageView imageView;

    public RoundedImageTarget(ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void setResource(Bitmap bitmap) {
        Resources res = context.getResources();
        androidx.core.graphics.drawable.RoundedBitmapDrawable roundDrawable = androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(res, bitmap);
        // Circular: gravity applied, the radius is half the shorter side (integer division, so a
        // 200×101 bitmap gives 50), and the drawable is redrawn with it.
        roundDrawable.setCircular(true);
        // The drawable goes to imageView, which may not be the view passed to the superclass.
        imageView.setImageDrawable(roundDrawable);
    }
}

package analytics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Image target that shows the loaded bitmap as a circular drawable.
 */
public final class RoundedImageTarget extends imagetarget.BitmapViewTarget {
    public final Context context;
    public final ImageView imageView;

    public RoundedImageTarget(ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void setBitmap(Bitmap bitmap) {
        Resources res = context.getResources();
        drawables.RoundedDrawable roundDrawable = new drawables.RoundedDrawable(res, bitmap);
        roundDrawable.circular = true;
        roundDrawable.applyGravity = true;
        // The radius is half the shorter side, using integer division. A 200×101 bitmap gives 50.
        roundDrawable.cornerRadius = Math.min(roundDrawable.bitmapHeight, roundDrawable.bitmapWidth) / 2;
        roundDrawable.paint.setShader(roundDrawable.shader);
        // The fields above were set directly, so the drawable is redrawn here to use them.
        roundDrawable.invalidateSelf();
        // The drawable goes to imageView, which may not be the view passed to the superclass.
        imageView.setImageDrawable(roundDrawable);
    }
}

// Stands in for Glide's cross-fade transition options under its shrunk name: c() is withCrossFade(), for
// drawable and bitmap requests alike.
package b9;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;

public final class j_2 extends TransitionOptions<j_2, Object> {
    public static j_2 c() {
        DrawableCrossFadeFactory crossFade = new DrawableCrossFadeFactory.Builder().build();
        return new j_2().transition((dataSource, isFirstResource) -> {
            Transition<Drawable> fade = crossFade.build(dataSource, isFirstResource);
            return (current, adapter) -> fade.transition(current instanceof Bitmap
                    ? new BitmapDrawable(adapter.getView().getResources(), (Bitmap) current)
                    : (Drawable) current, adapter);
        });
    }
}

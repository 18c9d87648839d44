// Stands in for Glide's CustomTarget under an invented name: Glide's onResourceReady hands on to the
// subclass's, with the transition wrapped as an ImageTransition.
package app.imaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import app.imaging.transition.ImageTransition;

public abstract class ImageLoadTarget extends CustomTarget<Object> {

    public abstract void onResourceReady(@NonNull Object resource, @Nullable ImageTransition transition);

    @Override
    public final void onResourceReady(@NonNull Object resource, @Nullable Transition<? super Object> transition) {
        onResourceReady(resource, transition == null ? null : new ImageTransition(transition));
    }
}

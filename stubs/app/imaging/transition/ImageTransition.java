// Stands in for Glide's Transition under an invented name: wraps the transition Glide hands over.
package app.imaging.transition;

import com.bumptech.glide.request.transition.Transition;

public final class ImageTransition {
    public final Transition<? super Object> transition;

    public ImageTransition(Transition<? super Object> transition) {
        this.transition = transition;
    }
}

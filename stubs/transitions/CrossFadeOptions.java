// Stands in for Glide's DrawableTransitionOptions under an invented name.
package transitions;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class CrossFadeOptions {
    public static DrawableTransitionOptions withCrossFade() {
        return DrawableTransitionOptions.withCrossFade();
    }
}

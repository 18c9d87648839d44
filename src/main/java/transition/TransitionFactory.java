package transition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** The cross-fade that images fade in with. */
public final class TransitionFactory {
    private TransitionFactory() {
    }

    public static DrawableTransitionOptions create() {
        return DrawableTransitionOptions.withCrossFade();
    }
}

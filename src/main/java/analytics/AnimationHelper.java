package analytics;

import android.view.View;

/** Entry animation of list items. */
public final class AnimationHelper {

    /** Style 2: fade in; any other style: fade in while rising from below. */
    public static final int FADE_IN = 2;

    private AnimationHelper() {
    }

    /** Animates a bound item; a position of -1 animates at once, others are staggered by position. */
    public static void animate(int position, int style, View view) {
        long delay = position < 0 ? 0 : Math.min(position, 10) * 50L;
        view.setAlpha(0f);
        view.setTranslationY(style == FADE_IN ? 0f : view.getResources().getDisplayMetrics().density * 40f);
        view.animate().alpha(1f).translationY(0f).setStartDelay(delay).setDuration(300).start();
    }
}

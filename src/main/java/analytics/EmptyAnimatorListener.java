package analytics;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener that ignores all callbacks.
 */
public final class EmptyAnimatorListener extends AnimatorListenerAdapter {
}

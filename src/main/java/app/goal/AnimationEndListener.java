/*
 * Animator listener that keeps an integer kind fixed at construction and, when an animation ends,
 * only runs the adapter's default end handling.
 */
package app.goal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public AnimationEndListener(int kind) {
        this.kind = kind;
    }
    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }
}

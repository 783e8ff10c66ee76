/*
 * Routes ValueAnimator update ticks to one of three view changes. The change is chosen by the kind
 * code fixed at construction, which is paired with an untyped target. Kind 0 expects a
 * ReadyFragment, kind 1 a DrawerLayout, and every other kind a FadingViewHolder. The target is
 * cast on each tick, so a mismatched pair fails with ClassCastException.
 */
package app.audio.ui;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import colors.ColorMixer;
import theme.ThemeValues;
import blend.ColorMath;
import fading.Fadeable;
import fading.FadingViewHolder;

import app.async.ViewStateHelper;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener
{
    public final int kind;
    public final Object target;

    public AnimationUpdateDispatcher(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                final Fadeable fadeable = (FadingViewHolder)target;
                final boolean enabled = FadingViewHolder.enabled;
                // Casting getAnimatedValue to float assumes a float animator such as
                // ValueAnimator.ofFloat; other value types fail the cast.
                final float floatValue = (float)valueAnimator.getAnimatedValue();
                fadeable.fadeView.setAlpha(floatValue);
                return;
            }
            case 1: {
                // Uses the animated fraction (0 to 1) rather than the value: it blends the theme
                // scrim color with 0 and composites the fixed constant over the result.
                final int baseColor = ThemeValues.scrimColor;
                ((DrawerLayout)target).setScrimColor(ColorMixer.compositeColors(-1728053248, ColorMath.blend(valueAnimator.getAnimatedFraction(), ThemeValues.scrimColor, 0)));
                return;
            }
            case 0: {
                final ReadyFragment readyFragment = (ReadyFragment)target;
                final float floatValue = (float)valueAnimator.getAnimatedValue();
                readyFragment.progressBar.setProgress(floatValue);
                // With the ReadyFragment animator running from 0 to 100, a value of 42.6 sets
                // progress to 42.6, and Math.round gives 43, which is passed with "%" to
                // appendIntAndString.
                readyFragment.percentText.setText(ViewStateHelper.appendIntAndString(new StringBuilder(), Math.round(floatValue), "%"));
                return;
            }
        }
    }
}

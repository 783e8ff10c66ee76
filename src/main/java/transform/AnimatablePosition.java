/*
 * Holds a position in one of two exclusive forms: the list constructor sets keyframes and leaves x
 * and y null, while the pair constructor does the reverse. createAnimation picks by whether
 * keyframes is null.
 */
package transform;

import animation.keyframe.Keyframe;

import app.promo.card.BaseKeyframe;
import app.promo.card.KeyframeList;
import app.promo.card.ListenerKeyframe;

import java.util.List;

/**
 * A position given either as one list of point keyframes or as separate x and y animations.
 */
public final class AnimatablePosition {
    public final List<Keyframe> keyframes;
    public final AnimatableFloat x;
    public final AnimatableFloat y;

    public AnimatablePosition(List<Keyframe> keyframes) {
        this.keyframes = keyframes;
        this.x = null;
        this.y = null;
    }

    public AnimatablePosition(AnimatableFloat x, AnimatableFloat y) {
        this.keyframes = null;
        this.x = x;
        this.y = y;
    }

    public BaseKeyframe createAnimation() {
        if (keyframes != null) {
            return new KeyframeList(keyframes);
        }
        // Each axis gives a KeyframeList from AnimatableValue.createAnimation, so the casts hold;
        // the two lists are then combined into one animation.
        return new ListenerKeyframe((KeyframeList) x.createAnimation(), (KeyframeList) y.createAnimation());
    }
}

package transform;

import animation.keyframe.Keyframe;

import value.AnimatableValue;

import java.util.List;

/**
 * The keyframes of one transform property as parsed.
 */
public final class AnimatablePoint extends AnimatableValue {
    public AnimatablePoint(List<Keyframe> keyframes) {
        super(keyframes);
    }
}

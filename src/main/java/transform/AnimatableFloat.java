package transform;

import animation.keyframe.Keyframe;

import value.AnimatableValue;

import java.util.List;

/**
 * The keyframes of one transform property as parsed.
 */
public final class AnimatableFloat extends AnimatableValue {
    public AnimatableFloat(List<Keyframe> keyframes) {
        super(keyframes);
    }
}

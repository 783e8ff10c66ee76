package value;

import animation.keyframe.Keyframe;

import app.promo.card.BaseKeyframe;
import app.promo.card.KeyframeList;

import java.util.List;

/**
 * The keyframes of one animated property as parsed; createAnimation makes the animation that
 * plays them.
 */
public class AnimatableValue {
    public final List<Keyframe> keyframes;

    public AnimatableValue(List<Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    public BaseKeyframe createAnimation() {
        return new KeyframeList(keyframes);
    }

    public Object createHandle() {
        return createAnimation();
    }
}

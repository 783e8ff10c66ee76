package layer;

import app.promo.card.BaseKeyframe;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer's list of animations; absent (null) animations are not added.
 */
public class AnimationLayer {
    public final List<BaseKeyframe> animations = new ArrayList<>();

    public void addAnimation(BaseKeyframe animation) {
        if (animation == null) {
            return;
        }
        animations.add(animation);
    }
}

package layer;

import app.promo.card.BaseKeyframe;
import app.promo.card.Handle;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer's list of animations; absent (null) animations are not added.
 */
public class AnimationLayer {
    public final List<Handle> animations = new ArrayList<>();

    public void addAnimation(BaseKeyframe animation) {
        if (animation == null) {
            return;
        }
        animations.add(animation);
    }
}

/*
 * Gives the current value of a keyframe animation from a list of keyframes and the inherited
 * progress field. getValue first finds the keyframe covering the progress through currentKeyframe.
 * It then either returns that keyframe's start value or interpolates between its start and end
 * numbers, and getFloatValue unboxes the result.
 */
package app.promo.card;

import animation.keyframe.Keyframe;

import java.util.List;

/**
 * An animation over a list of keyframes. The value is that of the keyframe covering the current
 * progress; between a keyframe's start and end, numbers are interpolated.
 */
public final class KeyframeList extends BaseKeyframe {
    public final List<Keyframe> keyframes;

    public KeyframeList(List<Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    public Keyframe currentKeyframe() {
        // Returns the last keyframe whose start is at or below progress, or the first one when
        // progress lies before every start. With starts 0, 0.5 and progress 0.7, the second wins;
        // the list must not be empty.
        Keyframe current = keyframes.get(0);
        for (int i = 0; i < keyframes.size(); i++) {
            Keyframe keyframe = keyframes.get(i);
            if (progress >= keyframe.getStartProgress()) {
                current = keyframe;
            }
        }
        return current;
    }

    @Override
    public Object getValue() {
        Keyframe keyframe = currentKeyframe();
        if (keyframe.isStatic() || !(keyframe.startValue instanceof Number) || !(keyframe.endValue instanceof Number)) {
            return keyframe.startValue;
        }
        float start = keyframe.getStartProgress();
        float end = keyframe.getEndProgress();
        // The fraction is clamped to [0, 1], and a zero-length keyframe counts as finished. With
        // start 0.2, end 0.6, progress 0.4 and values 10 to 30, the fraction is 0.5, giving 20.
        float fraction = end == start ? 1.0F : Math.min(1.0F, Math.max(0.0F, (progress - start) / (end - start)));
        if (keyframe.startInterpolator != null) {
            fraction = keyframe.startInterpolator.getInterpolation(fraction);
        }
        float from = ((Number) keyframe.startValue).floatValue();
        float to = ((Number) keyframe.endValue).floatValue();
        return from + (to - from) * fraction;
    }

    public float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }
}

package transform;

import value.AnimatableValue;

/**
 * A layer's parsed transform; each property is null when the layer does not animate it.
 */
public final class AnimatableTransform {
    public AnimatablePoint anchorPoint;
    public AnimatablePosition position;
    public AnimatableValue scale;
    public AnimatableFloat rotation;
    public AnimatableValue opacity;
    public AnimatableFloat skew;
    public AnimatableFloat skewAngle;
    public AnimatableFloat startOpacity;
    public AnimatableFloat endOpacity;
}

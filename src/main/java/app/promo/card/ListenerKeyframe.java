package app.promo.card;

import android.graphics.PointF;

import app.converter.ListItemListener;

/**
 * A position animated as two separate axes; each axis can carry its own value callback.
 */
public final class ListenerKeyframe extends BaseKeyframe {
    public final KeyframeList xAnimation;
    public final KeyframeList yAnimation;
    public ListItemListener xCallback;
    public ListItemListener yCallback;

    public ListenerKeyframe(KeyframeList xAnimation, KeyframeList yAnimation) {
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }

    @Override
    public Object getValue() {
        xAnimation.progress = progress;
        yAnimation.progress = progress;
        return new PointF(xAnimation.getFloatValue(), yAnimation.getFloatValue());
    }
}

package animation.keyframe;

/**
 * A horizontal and vertical scale; the default is no scaling (1, 1).
 */
public final class ScaleFactor {
    public final float scaleX;
    public final float scaleY;

    public ScaleFactor() {
        this(1.0F, 1.0F);
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}

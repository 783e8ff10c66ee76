package r2;

/**
 * The keyframes behind an animation: whether there are none, whether the value changed at a
 * progress, whether a cached value may be used, and the start and end progress.
 */
public interface e_2 {
    boolean isEmpty();

    boolean c(float progress);

    boolean i(float progress);

    float d();

    float a();
}

package property;

/**
 * The keys of the transform properties a value callback can be attached to. They are compared
 * by identity.
 */
public final class FoodListener {
    public static final Object ANCHOR_POINT = new Object();
    public static final Object POSITION = new Object();
    public static final Object POSITION_X = new Object();
    public static final Object POSITION_Y = new Object();
    public static final Object SCALE = new Object();
    public static final Object ROTATION = new Object();
    public static final Object OPACITY = new Object();
    public static final Object START_OPACITY = new Object();
    public static final Object END_OPACITY = new Object();
    public static final Object SKEW = new Object();
    public static final Object SKEW_ANGLE = new Object();

    private FoodListener() {
    }
}

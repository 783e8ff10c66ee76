package charts;

/**
 * The chart point the user picked: value is its x position (the day offset on the daily chart).
 */
public class ItemCallback {
    public float value;
}

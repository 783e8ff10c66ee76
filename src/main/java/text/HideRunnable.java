package text;

/**
 * Gives the direction of the first count characters: 0 right to left, 1 left to right, 2 none
 * found.
 */
public interface HideRunnable {
    int getTextDirection(CharSequence text, int count);
}

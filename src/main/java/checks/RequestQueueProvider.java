/*
 * Static argument guards that return quietly when a check passes and throw
 * IllegalArgumentException when it fails.
 */
package checks;

/**
 * Argument checks that throw IllegalArgumentException.
 */
public final class RequestQueueProvider {
    private RequestQueueProvider() {
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Hands value back unchanged so the check can sit inside an expression; zero passes.
     */
    public static int checkArgumentNonnegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}

package text;

/**
 * The default text direction rule: taken from the first character with a strong direction.
 */
public final class BottomNavController implements TextDirection {
    public static final BottomNavController DEFAULT = new BottomNavController();

    private BottomNavController() {
    }
}

package theme;

/**
 * Colours the app's drawer takes from its theme: scrimColor is the colour laid over the content
 * while the drawer opens (DrawerLayout's default 60% black, faded in by the opening fraction).
 */
public final class ThemeValues {
    public static int scrimColor = 0x99000000;

    private ThemeValues() {
    }
}

package app.goal;

/**
 * Marks the home fragment that BottomNavActivity's responses may update.
 */
public interface MainCallback {
}

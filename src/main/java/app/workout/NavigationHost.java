package app.workout;

/**
 * The screen that hosts the workout sheet (BottomNavActivity, through food.NavigationHost).
 */
public interface NavigationHost {
}

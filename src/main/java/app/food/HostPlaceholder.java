package app.food;

/**
 * The activity that hosts the food entry sheet (BottomNavActivity, through food.NavigationHost).
 */
public interface HostPlaceholder {
}

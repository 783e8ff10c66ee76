package app.food;

/**
 * Click listener role of the host activity for the food screen's record list (BottomNavActivity,
 * through goal.ClickListener).
 */
public interface ClickListener extends FoodItem {
}

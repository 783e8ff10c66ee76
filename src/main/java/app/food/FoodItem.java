package app.food;

/**
 * What a record list keeps for its rows' clicks (MediaListAdapter holds it); the food screens'
 * click listener is one.
 */
public interface FoodItem {
}

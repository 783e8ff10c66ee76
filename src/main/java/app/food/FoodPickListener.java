package app.food;

/**
 * Told which row of a food list was picked: h(position). As a FoodAdapter's SelectionListener,
 * a tap on a food's name (onDeselected, given the row position) is the pick; removing a row
 * (onSelected, given the food id) asks nothing of it.
 */
public interface FoodPickListener extends SelectionListener {
    void h(int position);

    @Override
    default void onDeselected(int position) {
        h(position);
    }

    @Override
    default void onSelected(int position) {
    }
}

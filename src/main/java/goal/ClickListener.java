package goal;

/**
 * Click listener role of BottomNavActivity; FoodFirstShowFragment takes its host as one.
 */
public interface ClickListener extends app.food.ClickListener {
}

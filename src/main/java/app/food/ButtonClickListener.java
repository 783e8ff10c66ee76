/*
 * Handles a click on a FoodEntryDialog button, reached through owner.target, and acts by position.
 * Position 1 shares the current name with "get" and saves the sizes of allFoods and recentFoods
 * with "ok". It then empties both lists, zeroes MainFragment.counter and extraFoodCount, and calls
 * loadData. Every other position only dismisses newFoodDialog.
 */
package app.food;

import android.view.View;

import app.goal.MainFragment;

public final class ButtonClickListener implements View.OnClickListener {
    public final FoodCallback owner;
    public final int position;

    public ButtonClickListener(FoodCallback owner, int position) {
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0: {
                ((FoodEntryDialog) owner.target).newFoodDialog.dismiss();
                break;
            }
            case 1: {

                ((FoodEntryDialog) owner.target).shareFood(((FoodEntryDialog) owner.target).name48Text, "get", null, null);
                ((FoodEntryDialog) owner.target).newFoodDialog.dismiss();

                // Both sizes are read before the lists are cleared below, so saveNewFoodState gets
                // the counts the lists held at the click, not zero.
                int newFoodCount = ((FoodEntryDialog) owner.target).allFoods.size();
                int newRecentCount = ((FoodEntryDialog) owner.target).recentFoods.size();

                FoodEntryDialog.saveNewFoodState((FoodEntryDialog) owner.target, newFoodCount, newRecentCount, "ok");
                ((FoodEntryDialog) owner.target).allFoods.clear();
                ((FoodEntryDialog) owner.target).recentFoods.clear();
                ((FoodEntryDialog) owner.target).newFoodDialog.dismiss();

                // Both counters are zeroed before loadData runs, so loadData sees them at 0.
                MainFragment.counter = 0;
                ((FoodEntryDialog) owner.target).extraFoodCount = 0;
                ((FoodEntryDialog) owner.target).loadData();

                break;
            }

            default: {
                ((FoodEntryDialog) owner.target).newFoodDialog.dismiss();
                break;
            }
        }
    }
}

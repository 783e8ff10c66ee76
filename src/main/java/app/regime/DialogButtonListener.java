/*
 * Handles a click on a button of the food dialog. The action code given at construction decides
 * what happens: code 1 refreshes the owning FoodFragment's food state and then closes its dialog,
 * and any other code only closes it.
 */
package app.regime;

import android.view.View;

import app.goal.MainFragment;

public final class DialogButtonListener
        implements View.OnClickListener {
    public final int action;
    public final FoodDiaryListener dialog;

    // action 1 reloads the food data; every action closes the dialog
    @Override
    public void onClick(View view) {
        int actionId = action;
        FoodDiaryListener dialog =  this.dialog;
        switch (actionId) {
            case 0:
                break;
            case 1:
                FoodFragment fragment;
                FoodFragment fragment2;
               // The same fragment is read through dialog.fragment twice, so fragment and
               // fragment2 refer to one object.
               fragment = dialog.fragment;
                fragment.sendFoodRequest(fragment.selectedDate, "get", null, null);
                fragment2 = dialog.fragment;
                fragment2.newFoodDialog.dismiss();
                // Saves the current sizes of foods and foodUnits before the meat and dairy lists
                // are cleared, the counters are zeroed and loadFoodData runs.
                FoodFragment.saveLastIds(fragment2, fragment2.foods.size(), fragment2.foodUnits.size(), "ok");
                fragment2.meatFoods.clear();
                fragment2.dairyFoods.clear();
                fragment2.newFoodDialog.dismiss();
                MainFragment.counter = 0;
                fragment2.lastFoodIndex = 0;
                fragment2.loadFoodData();
                return;
            // Codes other than 0 and 1 fall through to the same dismissal as 0.
            default:
        }
        dialog.fragment.newFoodDialog.dismiss();
    }

    public DialogButtonListener(FoodDiaryListener dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}

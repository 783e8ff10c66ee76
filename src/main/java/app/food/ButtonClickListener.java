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

    /**
     * Only position 1 does any work; position 0 and every other value just close the dialog.
     */
    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0: {
                owner.target.newFoodDialog.dismiss();
                break;
            }
            case 1: {

                owner.target.shareFood(owner.target.shareContent, "get", null, null);
                owner.target.newFoodDialog.dismiss();

                // Sizes are read after shareFood returns, so the saved counts include any change
                // it made to allFoods and recentFoods.
                int newFoodCount = owner.target.allFoods.size();
                int newRecentCount = owner.target.recentFoods.size();

                owner.target.saveLastIds(owner.target, newFoodCount, newRecentCount, "ok");
                owner.target.pendingFoods.clear();
                owner.target.pendingRecords.clear();
                owner.target.newFoodDialog.dismiss();

                // Both counters are reset before refreshFoods, so the refresh starts with no
                // pending items.
                MainFragment.counter = 0;
                owner.target.pendingCount = 0;
                owner.target.refreshFoods();

                break;
            }

            default: {
                owner.target.newFoodDialog.dismiss();
                break;
            }
        }
    }
}

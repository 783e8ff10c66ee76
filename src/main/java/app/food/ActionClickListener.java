/*
 * Routes a click by kind: kind 0 gets the FoodEntryDialog held by an InputTextWatcher owner and
 * opens its confirm dialog, while any other kind dismisses newFoodDialog on a FoodClickListener2
 * owner's fragment.
 */
package app.food;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;

    @Override
    public final void onClick( View view) {
        switch(this.kind){
            case 0:
                FoodEntryDialog dialog = (FoodEntryDialog) ((InputTextWatcher) owner).owner;
                FoodEntryDialog.showConfirmDialog(dialog);
                break;
            default:
                ((FoodClickListener2) owner).fragment.newFoodDialog.dismiss();
                break;
        }
    }

    public ActionClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

/*
 * Handles a second set of clicks on the Regime_getdata screen, with each instance bound to one
 * code chosen at construction. Codes 3 to 8 set the static Regime_getdata.selectedMeal and
 * BottomNavActivity.mealType, then call showListTab with food. Codes 9 to 12 and any other value
 * show the host's lockDialog.
 */
package app.regime;

import android.view.View;

import com.zenvatro.zenvatroApp.BottomNavigation.BottomNavActivity;
import com.zenvatro.zenvatroApp.Regime.Regime_getdata;

public final class RegimeFoodListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; values outside 0 to 8 all reach the lockDialog branches.
     */
    public final int action;
    /**
     * The host read by every branch and passed to the dialogs and to showListTab.
     */
    public final Regime_getdata regimeFragment;

    public RegimeFoodListener(Regime_getdata regime_getdata, int i) {
        this.action = i;
        this.regimeFragment = regime_getdata;
    }

    @Override
    public final void onClick(View view) {
        final Regime_getdata regime_getdata = this.regimeFragment;
        switch (this.action) {
            // Codes 0 to 2 open the nutrient dialog for the second snack, dinner and the third
            // snack. They use the current date and userId, completing the meals
            // RegimeActionListener covers.
            case 0:
                // userId is passed as the dialog's second argument, next to currentDate and the
                // meal index.
                final int snack2Day = regime_getdata.userId;
                final MavadMadaniDialog mavadMadaniDialog =
                        new MavadMadaniDialog(regime_getdata.currentDate, snack2Day,
                                Regime_getdata.getMealIndex("miyanvade2"));
                mavadMadaniDialog.d0(regime_getdata.q(), "robin");
                return;
            case 1:
                final int dinnerDay = regime_getdata.userId;
                final MavadMadaniDialog mavadMadaniDialog2 = new MavadMadaniDialog(
                        regime_getdata.currentDate, dinnerDay, Regime_getdata.getMealIndex("sham"));
                mavadMadaniDialog2.d0(regime_getdata.q(), "robin");
                return;
            case 2:
                final int snack3Day = regime_getdata.userId;
                final MavadMadaniDialog mavadMadaniDialog3 =
                        new MavadMadaniDialog(regime_getdata.currentDate, snack3Day,
                                Regime_getdata.getMealIndex("miyanvade3"));
                mavadMadaniDialog3.d0(regime_getdata.q(), "robin");
                return;
            case 3:
                // Unlike the regim buttons in RegimeActionListener, none of these food buttons
                // checks locked. Breakfast again uses a different key for mealType than for
                // selectedMeal.
                BottomNavActivity.mealType = "breakfast";
                Regime_getdata.selectedMeal = "sob";
                Regime_getdata.showListTab(regime_getdata, "food");
                return;
            case 4:
                Regime_getdata.selectedMeal = "nahar";
                BottomNavActivity.mealType = "nahar";
                Regime_getdata.showListTab(regime_getdata, "food");
                return;
            case 5:
                Regime_getdata.selectedMeal = "sham";
                BottomNavActivity.mealType = "sham";
                Regime_getdata.showListTab(regime_getdata, "food");
                return;
            case 6:
                Regime_getdata.selectedMeal = "miyanvade1";
                BottomNavActivity.mealType = "miyanvade1";
                Regime_getdata.showListTab(regime_getdata, "food");
                return;
            case 7:
                Regime_getdata.selectedMeal = "miyanvade2";
                BottomNavActivity.mealType = "miyanvade2";
                Regime_getdata.showListTab(regime_getdata, "food");
                return;
            case 8:
                Regime_getdata.selectedMeal = "miyanvade3";
                BottomNavActivity.mealType = "miyanvade3";
                Regime_getdata.showListTab(regime_getdata, "food");
                return;
            // Codes 9 to 12 and default behave the same way, so any code above 8 or below 0 only
            // shows lockDialog.
            case 9:
                regime_getdata.lockDialog.show();
                return;
            case 10:
                regime_getdata.lockDialog.show();
                return;
            case 11:
                regime_getdata.lockDialog.show();
                return;
            case 12:
                regime_getdata.lockDialog.show();
                return;
            default:
                regime_getdata.lockDialog.show();
                return;
        }
    }
}

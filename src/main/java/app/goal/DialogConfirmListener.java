/*
 * Click handler for a confirmation dialog that saves the daily calorie figure from the given
 * CalorieCalculator as the owner fragment's intake, then closes the dialog. Both switch branches
 * do the same work, so the action value does not change the outcome.
 */
package app.goal;

import android.view.View;

import app.converter.AppDialog;
import app.dispatch.CalorieCalculator;
import r6.e_2;

public final class DialogConfirmListener implements View.OnClickListener {
    public final MainFragment owner;
    public final CalorieCalculator choice;
    public final e_2 dialog;
    public final int action;

    public DialogConfirmListener(MainFragment owner, CalorieCalculator choice, e_2 dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.choice = choice;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        AppDialog appDialog = dialog;
        CalorieCalculator calorieCalculator = choice;
        MainFragment hSFragment = owner;
        switch (action) {
            case 0:
                // The save runs before dismiss, so the figure is written under the current
                // userProfile.id while the dialog is still showing.
                hSFragment.profileDao.updateCalorieIntake(hSFragment.userProfile.id, calorieCalculator.dailyCalories());
                appDialog.dismiss();
                return;
            default:
                hSFragment.profileDao.updateCalorieIntake(hSFragment.userProfile.id, calorieCalculator.dailyCalories());
                appDialog.dismiss();
                return;
        }
    }
}

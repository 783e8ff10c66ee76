/*
 * Handles a tap on a bottom sheet by storing the calculator's current daily calories as the user's
 * intake and then dismissing the sheet.
 */
package app.goal;

import android.view.View;

import app.dispatch.CalorieCalculator;
import app.diet.UserDatabase;
import model.UserProfile;
import sheet.BottomSheetDialog;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Selects a switch branch, but each of the three branches runs the same two steps.
     */
    public final int kind;
    public final UserDatabase tracker;
    public final UserProfile userProfile;
    public final CalorieCalculator counter;
    public final BottomSheetDialog dialog;

    public DismissClickListener(
            UserDatabase tracker,
            UserProfile userProfile,
            CalorieCalculator counter,
            BottomSheetDialog dialog, int kind
    ) {
        this.kind = kind;
        this.tracker = tracker;
        this.userProfile = userProfile;
        this.counter = counter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Unlike the flagged purchase path, no ±500 offset is added: the intake is exactly
                // dailyCalories for userProfile.id.
                tracker.updateCalorieIntake(
                        userProfile.id,
                        counter.dailyCalories()
                );
                // The sheet closes only after the intake write returns.
                dialog.dismiss();
                break;
            case 1:
                tracker.updateCalorieIntake(
                        userProfile.id,
                        counter.dailyCalories()
                );
                dialog.dismiss();
                break;
            default:
                tracker.updateCalorieIntake(
                        userProfile.id,
                        counter.dailyCalories()
                );
                dialog.dismiss();
                break;
        }
    }
}

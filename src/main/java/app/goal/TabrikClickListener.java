package app.goal;

import android.view.View;

import app.dispatch.CalorieCalculator;
import app.sheet.BottomSheetDialog;

/**
 * The congratulation sheet MainFragment shows when a maintenance weight goal is held: both its
 * confirm text (kind 0) and its close image (kind 1) store the maintenance calories worked out for
 * the user as the daily intake, then close the sheet.
 */
public final class TabrikClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    public final CalorieCalculator calculator;
    public final BottomSheetDialog sheet;
    public final int kind;

    public TabrikClickListener(MainFragment fragment, CalorieCalculator calculator, BottomSheetDialog sheet, int kind) {
        this.fragment = fragment;
        this.calculator = calculator;
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.profileDao.updateCalorieIntake(fragment.userProfile.id, calculator.dailyCalories());
        sheet.dismiss();
    }
}

/*
 * Opens Page4_Day_Exercises for day 2, 3 or 4 from a tap, choosing the day by the index fixed at
 * construction and the extras by the page's workoutType, with the same branch shape as the
 * fixed-day cases of DayClickListener. The "man" type sends manLevel through
 * FormHelper.putLevelExtra under "lvl", "woman" sends "lvl_zan" as "5", and any other type starts
 * nothing.
 */
package app.workout2;

import android.content.Intent;
import android.view.View;

import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.Exercises.Page3_WorkOutPeriod;
import com.zenvatro.zenvatroApp.Exercises.Page4_Day_Exercises;

/**
 * Each instance reads the page's workoutType and manLevel when clicked, not when built.
 */
public final class WeekClickListener implements View.OnClickListener {
    public final int index;
    public final Page3_WorkOutPeriod page;

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Intent intent;
        Page3_WorkOutPeriod page = this.page;
        // Index 0 opens day "2" and index 1 opens day "3"; these fill the gap between day 1 and
        // day 5 in DayClickListener.
        switch (i) {
            case 0:
                // workoutType must be non-null because equals is called on it.
                if (page.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    FormHelper.putLevelExtra(new StringBuilder(""), page.manLevel, intent, "lvl");
                    intent.putExtra("Day", "2");
                } else if (page.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    intent.putExtra("lvl_zan", "5");
                    intent.putExtra("Day", "2");
                } else {
                    return;
                }
                page.startActivity(intent);
                return;
            case 1:
                if (page.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    FormHelper.putLevelExtra(new StringBuilder(""), page.manLevel, intent, "lvl");
                    intent.putExtra("Day", "3");
                } else if (page.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    intent.putExtra("lvl_zan", "5");
                    intent.putExtra("Day", "3");
                } else {
                    return;
                }
                page.startActivity(intent);
                return;
            // Any other index, including negatives, opens day "4".
            default:
                if (page.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    FormHelper.putLevelExtra(new StringBuilder(""), page.manLevel, intent, "lvl");
                    intent.putExtra("Day", "4");
                } else if (page.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    intent.putExtra("lvl_zan", "5");
                    intent.putExtra("Day", "4");
                } else {
                    return;
                }
                page.startActivity(intent);
        }
    }

    /**
     * The index is stored unchecked; an unmatched value takes the day-4 branch.
     */
    public WeekClickListener(Page3_WorkOutPeriod page, int i) {
        this.index = i;
        this.page = page;
    }
}

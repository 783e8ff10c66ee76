/*
 * Opens Page4_Day_Exercises for day 2, 3, 4 or 5 of the Page3_WorkoutWomenPeriod screen, chosen by
 * the fixed action code. For some levels, days 4 and 5 are withheld. In that case no activity
 * starts and the screen's weekLimitReached flag is set instead, which the next action 28 tap in
 * WorkoutDayClickListener consumes.
 */
package app.workout2;

import android.content.Intent;
import android.view.View;

import com.zenvatro.zenvatroApp.Exercises.Page3_WorkoutWomenPeriod;
import com.zenvatro.zenvatroApp.Exercises.Page4_Day_Exercises;

public final class PeriodDayClickListener
        implements View.OnClickListener {
    /**
     * Codes 0, 1 and 2 map to days 2, 3 and 4, and any other value maps to day 5.
     */
    public final int action;
    public final Page3_WorkoutWomenPeriod period;

    public PeriodDayClickListener(Page3_WorkoutWomenPeriod period, int action) {
        this.action = action;
        this.period = period;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Page3_WorkoutWomenPeriod period = this.period;
        switch (action) {
            case 0:
                // The flag value and the "Type"/"man" pair go to createIntent; the level and the
                // day are added afterwards as strings.
                Intent intent1 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent1.putExtra("lvl", "" + period.level);
                intent1.putExtra("Day", "2");
                period.startActivity(intent1);
                return;
            case 1:
                Intent intent2 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent2.putExtra("lvl", "" + period.level);
                intent2.putExtra("Day", "3");
                period.startActivity(intent2);
                return;
            case 2:
                // Levels 16 and 17 get no day 4, matching the first rest day that action 28 uses
                // for those levels.
                if (period.level == 16 || period.level == 17) {
                    period.weekLimitReached = true;
                } else {
                    Intent intent3 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    intent3.putExtra("lvl", "" + period.level);
                    intent3.putExtra("Day", "4");
                    period.startActivity(intent3);
                }
                return;
        }
        // The default branch handles day 5, which level 15 does not get; every other level opens
        // it.
        if (period.level == 15) {
            period.weekLimitReached = true;
        } else {
            Intent intent4 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
            intent4.putExtra("lvl", "" + period.level);
            intent4.putExtra("Day", "5");
            period.startActivity(intent4);
        }

    }
}

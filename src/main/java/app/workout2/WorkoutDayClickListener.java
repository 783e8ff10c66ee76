/*
 * Turns taps on the day grid and navigation controls of the Page3_WorkoutWomenPeriod screen into
 * actions, selected by the action code fixed at construction. Most codes open Page4_Day_Exercises
 * for one day from 6 to 30 at the screen's level, but some days are withheld for levels 15, 16 or
 * 17. For those, the screen's weekLimitReached flag is set instead of starting an activity. Codes
 * 10 and 21 page the week, 27 goes back, 28 picks the next day from the number of completed days,
 * and any other code opens day 1. A flag set by a withheld day or a rest day is cleared by the
 * next code 28 tap, which refreshes progress instead of opening a day.
 */
package app.workout2;

import android.content.Intent;
import android.view.View;

import com.zenvatro.zenvatroApp.Exercises.Page3_WorkoutWomenPeriod;
import com.zenvatro.zenvatroApp.Exercises.Page4_Day_Exercises;

import java.util.ArrayList;

public final class WorkoutDayClickListener
        implements View.OnClickListener {
    /**
     * Codes 0 to 9 map to days 6 to 15, codes 11 to 20 to days 16 to 25, and codes 22 to 26 to
     * days 26 to 30. Codes 10, 21, 27 and 28 have their own behaviour, and all other values fall
     * to day 1.
     */
    public final int action;
    /**
     * The screen supplies level, completedDays and dayImages, holds the shared weekLimitReached
     * flag, and is the context and starter for every intent.
     */
    public final Page3_WorkoutWomenPeriod period;

    public WorkoutDayClickListener(Page3_WorkoutWomenPeriod period, int action) {
        this.action = action;
        this.period = period;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Page3_WorkoutWomenPeriod period = this.period;
        switch (action) {
            case 0:
                // Every day intent is built the same way: createIntent gets the screen, the target
                // class, a flag value and the "Type"/"man" pair, and then "lvl" and "Day" are
                // added as text. For example, level 3 and day 6 become "3" and "6".
                Intent intent6 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent6.putExtra("lvl", "" + period.level);
                intent6.putExtra("Day", "6");
                period.startActivity(intent6);
                return;
            case 1:
                Intent intent7 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent7.putExtra("lvl", "" + period.level);
                intent7.putExtra("Day", "7");
                period.startActivity(intent7);
                return;
            case 2:
                // Days 8, 12, 16, 20, 24 and 28 are withheld for levels 16 and 17. Together with
                // day 4 in PeriodDayClickListener, these are the rest days that action 28 skips
                // for those levels. Only the flag is set and no activity starts.
                if (period.level == 16 || period.level == 17) {
                    period.weekLimitReached = true;
                } else {
                    Intent intent8 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    intent8.putExtra("lvl", "" + period.level);
                    intent8.putExtra("Day", "8");
                    period.startActivity(intent8);
                }
                return;
            case 3:
                Intent intent9 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent9.putExtra("lvl", "" + period.level);
                intent9.putExtra("Day", "9");
                period.startActivity(intent9);
                return;
            case 4:
                // Days 10, 20 and 25 are withheld for level 15, and day 5 is withheld in
                // PeriodDayClickListener.
                if (period.level == 15) {
                    period.weekLimitReached = true;
                } else {
                    Intent intent10 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    intent10.putExtra("lvl", "" + period.level);
                    intent10.putExtra("Day", "10");
                    period.startActivity(intent10);
                }
                return;
            case 5:
                Intent intent11 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent11.putExtra("lvl", "" + period.level);
                intent11.putExtra("Day", "11");
                period.startActivity(intent11);
                return;
            case 6:
                if (period.level == 16 || period.level == 17) {
                    period.weekLimitReached = true;
                } else {
                    Intent intent12 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    intent12.putExtra("lvl", "" + period.level);
                    intent12.putExtra("Day", "12");
                    period.startActivity(intent12);
                }
                return;
            case 7:
                Intent intent13 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent13.putExtra("lvl", "" + period.level);
                intent13.putExtra("Day", "13");
                period.startActivity(intent13);
                return;
            case 8:
                Intent intent14 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent14.putExtra("lvl", "" + period.level);
                intent14.putExtra("Day", "14");
                period.startActivity(intent14);
                return;
            case 9:
                Intent intent15 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent15.putExtra("lvl", "" + period.level);
                intent15.putExtra("Day", "15");
                period.startActivity(intent15);
                return;
            case 10:
                // Codes 10 and 21 start no activity; they pass "next" or "befor" to changeWeek
                // exactly as spelled.
                period.changeWeek("next");
                return;
            case 11:
                if (period.level == 16 || period.level == 17) {
                    period.weekLimitReached = true;
                } else {
                    Intent intent16 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    intent16.putExtra("lvl", "" + period.level);
                    intent16.putExtra("Day", "16");
                    period.startActivity(intent16);
                }
                return;
            case 12:
                Intent intent17 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent17.putExtra("lvl", "" + period.level);
                intent17.putExtra("Day", "17");
                period.startActivity(intent17);
                return;
            case 13:
                Intent intent18 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent18.putExtra("lvl", "" + period.level);
                intent18.putExtra("Day", "18");
                period.startActivity(intent18);
                return;
            case 14:
                Intent intent19 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent19.putExtra("lvl", "" + period.level);
                intent19.putExtra("Day", "19");
                period.startActivity(intent19);
                return;
            case 15:
                // Day 20 is the only day withheld for levels 15, 16 and 17 alike, since it is a
                // rest day in both of action 28's rest sets.
                if (period.level == 16 || period.level == 17 || period.level == 15) {
                    period.weekLimitReached = true;
                } else {
                    Intent intent20 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    intent20.putExtra("lvl", "" + period.level);
                    intent20.putExtra("Day", "20");
                    period.startActivity(intent20);
                }
                return;
            case 16:
                Intent intent21 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent21.putExtra("lvl", "" + period.level);
                intent21.putExtra("Day", "21");
                period.startActivity(intent21);
                return;
            case 17:
                Intent intent22 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent22.putExtra("lvl", "" + period.level);
                intent22.putExtra("Day", "22");
                period.startActivity(intent22);
                return;
            case 18:
                Intent intent23 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent23.putExtra("lvl", "" + period.level);
                intent23.putExtra("Day", "23");
                period.startActivity(intent23);
                return;
            case 19:
                if (period.level == 16 || period.level == 17) {
                    period.weekLimitReached = true;
                } else {
                    Intent intent24 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    intent24.putExtra("lvl", "" + period.level);
                    intent24.putExtra("Day", "24");
                    period.startActivity(intent24);
                }
                return;
            case 20:
                if (period.level == 15) {
                    period.weekLimitReached = true;
                } else {
                    Intent intent25 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    intent25.putExtra("lvl", "" + period.level);
                    intent25.putExtra("Day", "25");
                    period.startActivity(intent25);
                }
                return;
            case 21:
                period.changeWeek("befor");
                return;
            case 22:
                Intent intent26 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent26.putExtra("lvl", "" + period.level);
                intent26.putExtra("Day", "26");
                period.startActivity(intent26);
                return;
            case 23:
                Intent intent27 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent27.putExtra("lvl", "" + period.level);
                intent27.putExtra("Day", "27");
                period.startActivity(intent27);
                return;
            case 24:
                if (period.level == 16 || period.level == 17) {
                    period.weekLimitReached = true;
                } else {
                    Intent intent28 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    intent28.putExtra("lvl", "" + period.level);
                    intent28.putExtra("Day", "28");
                    period.startActivity(intent28);
                }
                return;
            case 25:
                Intent intent29 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent29.putExtra("lvl", "" + period.level);
                intent29.putExtra("Day", "29");
                period.startActivity(intent29);
                return;
            case 26:
                Intent intent30 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                intent30.putExtra("lvl", "" + period.level);
                intent30.putExtra("Day", "30");
                period.startActivity(intent30);
                return;
            case 27:
                // Code 27 leaves through the screen's own back handling rather than starting an
                // activity.
                period.onBackPressed();
                return;
            case 28:
                // Opens the next day, or marks it as a rest day when the next day is one
                if (period.weekLimitReached) {
                    period.refreshProgress();
                    period.weekLimitReached = false;
                } else {
                    int currentLevel = period.level;
                    // Only the size of completedDays is used. Size + 1 is taken as the next day,
                    // so 6 completed days lead to day 7.
                    ArrayList completedDays = period.completedDays;
                    int size;
                    // Levels 16 and 17 take the else-if branch below, level 15 takes the inner
                    // rest-day check, and every other level opens the next day with no rest days.
                    if (currentLevel != 17 && period.level != 16) {
                        if (period.level != 15) {
                            Intent intent = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                            intent.putExtra("lvl", "" + period.level);
                            // Here the day is capped at 28. For example, 27 completed days open
                            // day 28, and 28 completed days open day 28 again.
                            if (completedDays.size() == 28) {
                                size = completedDays.size();
                            } else {
                                size = completedDays.size() + 1;
                            }
                            intent.putExtra("Day", size + "");
                            period.startActivity(intent);
                            return;
                        }
                        // The level 15 rest days are 5, 10, 15, 20 and 25. With 4 completed days
                        // the next day is 5, so nothing starts and control falls to the rest icon
                        // below. With 5 completed days, day 6 opens.
                        if (completedDays.size() + 1 != 5 && completedDays.size() + 1 != 10 && completedDays.size() + 1 != 15
                                && completedDays.size() + 1 != 20 && completedDays.size() + 1 != 25) {
                            Intent intent = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                            intent.putExtra("lvl", "" + period.level);
                            // Level 15 caps at day 30, so 30 completed days reopen day 30.
                            if (completedDays.size() == 30) {
                                size = completedDays.size();
                            } else {
                                size = completedDays.size() + 1;
                            }
                            intent.putExtra("Day", size + "");
                            period.startActivity(intent);
                            return;
                        }
                    } else if (completedDays.size() + 1 != 4 && completedDays.size() + 1 != 8 && completedDays.size() + 1 != 12
                            && completedDays.size() + 1 != 16 && completedDays.size() + 1 != 20 && completedDays.size() + 1 != 24
                            && completedDays.size() + 1 != 28) {
                        // Reached for levels 16 and 17 when the next day is not 4, 8, 12, 16, 20,
                        // 24 or 28. For example, 8 completed days open day 9, while 7 completed
                        // days fall through to the rest icon. The cap here is also 30.
                        Intent intent = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
                        intent.putExtra("lvl", "" + period.level);
                        if (completedDays.size() == 30) {
                            size = completedDays.size();
                        } else {
                            size = completedDays.size() + 1;
                        }
                        intent.putExtra("Day", size + "");
                        period.startActivity(intent);
                        return;
                    }
                    // Reached when the next day is a rest day for the level. That day gets the rest
                    // icon, and the flag is set so the following action 28 tap redraws the days.
                    period.setRestIcon(period.dayImages.get(completedDays.size()));
                    period.weekLimitReached = true;
                }
                return;
        }
        // Reached for codes outside 0 to 28. It opens day 1 with no level check.
        Intent intent1 = BottomNavController.createIntent(period, Page4_Day_Exercises.class, 268435456, "Type", "man");
        intent1.putExtra("lvl", "" + period.level);
        intent1.putExtra("Day", "1");
        period.startActivity(intent1);
    }
}

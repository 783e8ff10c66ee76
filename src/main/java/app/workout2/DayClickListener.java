/*
 * Turns taps on the workout-period screen into actions. Each listener instance holds one index,
 * and a single switch on that index picks the action. Most indexes open Page4_Day_Exercises for a
 * fixed day number, branching on the page's workoutType: "man" sends the page's manLevel under
 * "lvl", "woman" sends a level under "lvl_zan", and any other type does nothing. Index 26 builds
 * the page's tracker dialog and attaches two new listeners with indexes 10 and 21, which clear
 * completion flags in the database and close that dialog. Index 27 goes back, index 28 opens the
 * next day from the page's done-exercise lists, and any index outside 0 to 28 opens day 1.
 */
package app.workout2;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.datepicker.FormHelper;
import com.zenvatro.zenvatroApp.Exercises.Page3_WorkOutPeriod;
import com.zenvatro.zenvatroApp.Exercises.Page4_Day_Exercises;
import com.zenvatro.zenvatroApp.R;

import java.util.ArrayList;

import database.AppDbHelper;

/**
 * Holds only its two final fields, so many instances can share one page. Each instance reads that
 * page's fields when it is clicked, not when it is built, so later changes to workoutType, the
 * levels or the tracker are seen by listeners created earlier.
 */
public final class DayClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and used only as the switch key in onClick. With WeekClickListener
     * covering days 2 to 4, the day values sent from here are 1 and 5 to 28.
     */
    public final int index;
    /**
     * Supplies the Context for intents, the inflater and the toast. It also holds the state read
     * and written on each click: workoutType, manLevel, womanLevel, the two database helpers, the
     * tracker dialog and the done-exercise lists.
     */
    public final Page3_WorkOutPeriod page;

    /**
     * The clicked view is not read; only index and page decide what happens. Every branch either
     * returns early, starts one activity, or runs one dialog or reset action.
     */
    @Override
    public final void onClick(View view) {
        Intent intent;
        int i = this.index;
        Page3_WorkOutPeriod page3WorkOutPeriod = this.page;
        // Day numbers follow the index in runs. Cases 0–9 give index + 5 (index 3 → "8"), cases
        // 11–20 give index + 4 (index 11 → "15") and cases 22–25 give index + 3 (index 25 → "28").
        // Cases 10, 21, 26, 27 and 28 are actions rather than fixed days.
        switch (i) {
            case 0:
                // equals is called on workoutType, so that field must be non-null here. The match
                // is case-sensitive, and a value other than "man" or "woman" returns before any
                // intent is started.
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    // createIntent receives the page as context, the target activity class, a flag
                    // value and the "Type" extra pair. The intent it returns then receives the
                    // level and day extras below.
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    // The man branches of cases 0–9 and the default pass manLevel and the key
                    // "lvl" to FormHelper.putLevelExtra. Cases 11 and up build the "lvl" string
                    // inline instead.
                    FormHelper.putLevelExtra(new StringBuilder(""), page3WorkOutPeriod.manLevel, intent, "lvl");
                    intent.putExtra("Day", "5");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    // In cases 0–9 and the default, the woman branch sends the literal "5" as
                    // "lvl_zan", whatever womanLevel holds. Cases 11–25 and 28 differ: 11–25 send
                    // womanLevel, and 28 again sends "5".
                    intent.putExtra("lvl_zan", "5");
                    // Day extras are passed as strings, never as ints, in every branch of this
                    // switch.
                    intent.putExtra("Day", "5");
                } else {
                    return;
                }
                // Only reached when one of the two branches assigned intent. The else branch
                // returns first, so intent is never used unassigned.
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Same shape as case 0, one day later: index 1 opens day "6" for either type.
            case 1:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    FormHelper.putLevelExtra(new StringBuilder(""), page3WorkOutPeriod.manLevel, intent, "lvl");
                    intent.putExtra("Day", "6");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    intent.putExtra("lvl_zan", "5");
                    intent.putExtra("Day", "6");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 2 opens day "7".
            case 2:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    FormHelper.putLevelExtra(new StringBuilder(""), page3WorkOutPeriod.manLevel, intent, "lvl");
                    intent.putExtra("Day", "7");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    intent.putExtra("lvl_zan", "5");
                    intent.putExtra("Day", "7");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 3 opens day "8".
            case 3:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    FormHelper.putLevelExtra(new StringBuilder(""), page3WorkOutPeriod.manLevel, intent, "lvl");
                    intent.putExtra("Day", "8");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    intent.putExtra("lvl_zan", "5");
                    intent.putExtra("Day", "8");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 4 opens day "9".
            case 4:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    FormHelper.putLevelExtra(new StringBuilder(""), page3WorkOutPeriod.manLevel, intent, "lvl");
                    intent.putExtra("Day", "9");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    intent.putExtra("lvl_zan", "5");
                    intent.putExtra("Day", "9");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 5 opens day "10".
            case 5:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    FormHelper.putLevelExtra(new StringBuilder(""), page3WorkOutPeriod.manLevel, intent, "lvl");
                    intent.putExtra("Day", "10");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    intent.putExtra("lvl_zan", "5");
                    intent.putExtra("Day", "10");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 6 opens day "11".
            case 6:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    FormHelper.putLevelExtra(new StringBuilder(""), page3WorkOutPeriod.manLevel, intent, "lvl");
                    intent.putExtra("Day", "11");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    intent.putExtra("lvl_zan", "5");
                    intent.putExtra("Day", "11");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 7 opens day "12".
            case 7:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    FormHelper.putLevelExtra(new StringBuilder(""), page3WorkOutPeriod.manLevel, intent, "lvl");
                    intent.putExtra("Day", "12");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    intent.putExtra("lvl_zan", "5");
                    intent.putExtra("Day", "12");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 8 opens day "13".
            case 8:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    FormHelper.putLevelExtra(new StringBuilder(""), page3WorkOutPeriod.manLevel, intent, "lvl");
                    intent.putExtra("Day", "13");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    intent.putExtra("lvl_zan", "5");
                    intent.putExtra("Day", "13");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 9 opens day "14", the last day in the index + 5 run.
            case 9:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    FormHelper.putLevelExtra(new StringBuilder(""), page3WorkOutPeriod.manLevel, intent, "lvl");
                    intent.putExtra("Day", "14");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    intent.putExtra("lvl_zan", "5");
                    intent.putExtra("Day", "14");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Attached by case 26 to the dialog's confirm button. The steps run in a fixed order:
            // the database update first, then refreshProgress so the page reads the new flags,
            // then the toast, then dismissing the tracker.
            case 10:
                // Restart: clear the completion flags of the current plan
                AppDbHelper appDatabase;
                SQLiteDatabase writableDatabase;
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    // The man path writes "fitness_table" through workoutPlanner, with rows
                    // selected by level_id. The woman path below writes "DayExTable" through
                    // workoutDatabase instead.
                    SQLiteOpenHelper sqLiteManger = page3WorkOutPeriod.workoutPlanner;
                    int i2 = page3WorkOutPeriod.manLevel;
                    // Below level 14, only the rows for the current level_id are cleared.
                    if (i2 < 14) {
                        // The loop starts and ends at i2, so its body runs exactly once. For
                        // example, manLevel 5 sets complete to 0 on every row whose level_id is
                        // "5". This also covers zero or negative levels, which simply match
                        // whatever rows carry that id.
                        for (int i3 = i2; i3 <= i2; i3++) {
                            SQLiteDatabase writableDatabase2 = sqLiteManger.getWritableDatabase();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("complete", (Integer) 0);
                            // The level goes in as a selection argument bound to the "?"
                            // placeholder, not concatenated into the where clause. The return
                            // value, the number of rows changed, is not used.
                            writableDatabase2.update("fitness_table", contentValues, "level_id =? ", new String[]{String.valueOf(i3)});
                        }
                    } else {
                        // Levels 14 to 17 each clear the rows for their own level_id. A manLevel
                        // above 17 matches none of these branches, so nothing is written, but the
                        // refresh, toast and dismiss below still run.
                        if (i2 == 14) {
                            SQLiteDatabase writableDatabase3 = sqLiteManger.getWritableDatabase();
                            ContentValues contentValues2 = new ContentValues();
                            contentValues2.put("complete", (Integer) 0);
                            writableDatabase3.update("fitness_table", contentValues2, "level_id =? ", new String[]{String.valueOf(14)});
                        } else if (i2 == 15) {
                            SQLiteDatabase writableDatabase4 = sqLiteManger.getWritableDatabase();
                            ContentValues contentValues3 = new ContentValues();
                            contentValues3.put("complete", (Integer) 0);
                            writableDatabase4.update("fitness_table", contentValues3, "level_id =? ", new String[]{String.valueOf(15)});
                        } else if (i2 == 16) {
                            SQLiteDatabase writableDatabase5 = sqLiteManger.getWritableDatabase();
                            ContentValues contentValues4 = new ContentValues();
                            contentValues4.put("complete", (Integer) 0);
                            writableDatabase5.update("fitness_table", contentValues4, "level_id =? ", new String[]{String.valueOf(16)});
                        } else if (i2 == 17) {
                            SQLiteDatabase writableDatabase6 = sqLiteManger.getWritableDatabase();
                            ContentValues contentValues5 = new ContentValues();
                            contentValues5.put("complete", (Integer) 0);
                            writableDatabase6.update("fitness_table", contentValues5, "level_id =? ", new String[]{String.valueOf(17)});
                        }
                    }
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    // workoutDatabase is an AppDbHelper, and getWritableDatabase is called on it
                    // in the same way as on the man helper.
                    appDatabase = page3WorkOutPeriod.workoutDatabase;
                    int i6 = page3WorkOutPeriod.womanLevel;
                    // Only a womanLevel of 1 causes a write, and that write sets IsCompleted to 0
                    // on rows whose PlanId is 6. Any other womanLevel leaves the table unchanged.
                    if (i6 == 1) {
                        writableDatabase = appDatabase.getWritableDatabase();
                        ContentValues contentValues6 = new ContentValues();
                        contentValues6.put("IsCompleted", (Integer) 0);
                        writableDatabase.update("DayExTable", contentValues6, "PlanId =? ", new String[]{String.valueOf(6)});
                    }
                }
                // Runs for every workoutType that reaches this point, including types that matched
                // neither branch and cases where no row changed.
                page3WorkOutPeriod.refreshProgress();
                // The layout is inflated with no parent and the "layout_inflater" service key. It
                // is set as the toast's view before the lookup, so txt_customToast is found inside
                // it.
                View inflate = ((LayoutInflater) page3WorkOutPeriod.getSystemService("layout_inflater")).inflate(R.layout.toast_custom, (ViewGroup) null);
                Toast toast = new Toast(page3WorkOutPeriod);
                toast.setView(inflate);
                TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                // FormHelper.showToast receives the looked-up text view, the fixed message, the
                // toast and the short duration.
                FormHelper.showToast(textView, "چه خوب از اول شروع میکنیم :-)", toast, Toast.LENGTH_SHORT);
                // tracker must be non-null at this point. Case 26 assigns it before attaching this
                // listener, so on that path the dialog being dismissed is the one whose button was
                // pressed.
                page3WorkOutPeriod.tracker.dismiss();
                return;
            // From here to case 20, the man branch converts manLevel to text inline, and the woman
            // branch sends womanLevel rather than a fixed "5". Index 11 opens day "15".
            case 11:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    // Appending the int to an empty builder gives its decimal text; for example,
                    // manLevel 3 becomes "3".
                    StringBuilder strLV11 = new StringBuilder();
                    strLV11.append(page3WorkOutPeriod.manLevel);
                    intent.putExtra("lvl", strLV11.toString());
                    intent.putExtra("Day", "15");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    StringBuilder strLV = new StringBuilder();
                    // womanLevel is converted the same way; for example, 2 becomes "2" under
                    // "lvl_zan".
                    strLV.append(page3WorkOutPeriod.womanLevel);
                    intent.putExtra("lvl_zan", strLV.toString());
                    intent.putExtra("Day", "15");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 12 opens day "16".
            case 12:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    StringBuilder strLV12 = new StringBuilder();
                    strLV12.append(page3WorkOutPeriod.manLevel);
                    intent.putExtra("lvl", strLV12.toString());
                    intent.putExtra("Day", "16");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    StringBuilder strLV2 = new StringBuilder();
                    strLV2.append(page3WorkOutPeriod.womanLevel);
                    intent.putExtra("lvl_zan", strLV2.toString());
                    intent.putExtra("Day", "16");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 13 opens day "17".
            case 13:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    StringBuilder strLV13 = new StringBuilder();
                    strLV13.append(page3WorkOutPeriod.manLevel);
                    intent.putExtra("lvl", strLV13.toString());
                    intent.putExtra("Day", "17");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    StringBuilder strLV3 = new StringBuilder();
                    strLV3.append(page3WorkOutPeriod.womanLevel);
                    intent.putExtra("lvl_zan", strLV3.toString());
                    intent.putExtra("Day", "17");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 14 opens day "18".
            case 14:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    StringBuilder strLV14 = new StringBuilder();
                    strLV14.append(page3WorkOutPeriod.manLevel);
                    intent.putExtra("lvl", strLV14.toString());
                    intent.putExtra("Day", "18");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    StringBuilder strLV4 = new StringBuilder();
                    strLV4.append(page3WorkOutPeriod.womanLevel);
                    intent.putExtra("lvl_zan", strLV4.toString());
                    intent.putExtra("Day", "18");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 15 opens day "19".
            case 15:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    StringBuilder strLV15 = new StringBuilder();
                    strLV15.append(page3WorkOutPeriod.manLevel);
                    intent.putExtra("lvl", strLV15.toString());
                    intent.putExtra("Day", "19");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    StringBuilder strLV5 = new StringBuilder();
                    strLV5.append(page3WorkOutPeriod.womanLevel);
                    intent.putExtra("lvl_zan", strLV5.toString());
                    intent.putExtra("Day", "19");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 16 opens day "20".
            case 16:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    StringBuilder strLV16 = new StringBuilder();
                    strLV16.append(page3WorkOutPeriod.manLevel);
                    intent.putExtra("lvl", strLV16.toString());
                    intent.putExtra("Day", "20");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    StringBuilder strLV6 = new StringBuilder();
                    strLV6.append(page3WorkOutPeriod.womanLevel);
                    intent.putExtra("lvl_zan", strLV6.toString());
                    intent.putExtra("Day", "20");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 17 opens day "21".
            case 17:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    StringBuilder strLV17 = new StringBuilder();
                    strLV17.append(page3WorkOutPeriod.manLevel);
                    intent.putExtra("lvl", strLV17.toString());
                    intent.putExtra("Day", "21");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    StringBuilder strLV7 = new StringBuilder();
                    strLV7.append(page3WorkOutPeriod.womanLevel);
                    intent.putExtra("lvl_zan", strLV7.toString());
                    intent.putExtra("Day", "21");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 18 opens day "22".
            case 18:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    StringBuilder strLV18 = new StringBuilder();
                    strLV18.append(page3WorkOutPeriod.manLevel);
                    intent.putExtra("lvl", strLV18.toString());
                    intent.putExtra("Day", "22");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    StringBuilder strLV8 = new StringBuilder();
                    strLV8.append(page3WorkOutPeriod.womanLevel);
                    intent.putExtra("lvl_zan", strLV8.toString());
                    intent.putExtra("Day", "22");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 19 opens day "23".
            case 19:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    StringBuilder strLV19 = new StringBuilder();
                    strLV19.append(page3WorkOutPeriod.manLevel);
                    intent.putExtra("lvl", strLV19.toString());
                    intent.putExtra("Day", "23");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    StringBuilder strLV9 = new StringBuilder();
                    strLV9.append(page3WorkOutPeriod.womanLevel);
                    intent.putExtra("lvl_zan", strLV9.toString());
                    intent.putExtra("Day", "23");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 20 opens day "24", the last day in the index + 4 run.
            case 20:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    StringBuilder strLV20 = new StringBuilder();
                    strLV20.append(page3WorkOutPeriod.manLevel);
                    intent.putExtra("lvl", strLV20.toString());
                    intent.putExtra("Day", "24");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    StringBuilder strLV10 = new StringBuilder();
                    strLV10.append(page3WorkOutPeriod.womanLevel);
                    intent.putExtra("lvl_zan", strLV10.toString());
                    intent.putExtra("Day", "24");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Attached by case 26 to the dialog's close image. It only dismisses the dialog,
            // without touching the database or the progress view; tracker must be non-null.
            case 21:
                page3WorkOutPeriod.tracker.dismiss();
                return;
            // Resumes the day numbering after the two dialog actions: index 22 opens day "25".
            case 22:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    StringBuilder strLV21 = new StringBuilder();
                    strLV21.append(page3WorkOutPeriod.manLevel);
                    intent.putExtra("lvl", strLV21.toString());
                    intent.putExtra("Day", "25");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    StringBuilder strLV11 = new StringBuilder();
                    strLV11.append(page3WorkOutPeriod.womanLevel);
                    intent.putExtra("lvl_zan", strLV11.toString());
                    intent.putExtra("Day", "25");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 23 opens day "26".
            case 23:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    StringBuilder strLV22 = new StringBuilder();
                    strLV22.append(page3WorkOutPeriod.manLevel);
                    intent.putExtra("lvl", strLV22.toString());
                    intent.putExtra("Day", "26");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    StringBuilder strLV12 = new StringBuilder();
                    strLV12.append(page3WorkOutPeriod.womanLevel);
                    intent.putExtra("lvl_zan", strLV12.toString());
                    intent.putExtra("Day", "26");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 24 opens day "27".
            case 24:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    StringBuilder strLV23 = new StringBuilder();
                    strLV23.append(page3WorkOutPeriod.manLevel);
                    intent.putExtra("lvl", strLV23.toString());
                    intent.putExtra("Day", "27");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    StringBuilder strLV13 = new StringBuilder();
                    strLV13.append(page3WorkOutPeriod.womanLevel);
                    intent.putExtra("lvl_zan", strLV13.toString());
                    intent.putExtra("Day", "27");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Index 25 opens day "28", the highest fixed day in this switch.
            case 25:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    StringBuilder strLV24 = new StringBuilder();
                    strLV24.append(page3WorkOutPeriod.manLevel);
                    intent.putExtra("lvl", strLV24.toString());
                    intent.putExtra("Day", "28");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    StringBuilder strLV14 = new StringBuilder();
                    strLV14.append(page3WorkOutPeriod.womanLevel);
                    intent.putExtra("lvl_zan", strLV14.toString());
                    intent.putExtra("Day", "28");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Each tap creates a new dialog and stores it in tracker, replacing the earlier
            // reference. The same dialog_page3woman layout is used whatever workoutType holds.
            case 26:
                page3WorkOutPeriod.tracker = new dialogs.BottomSheetDialog(page3WorkOutPeriod);
                page3WorkOutPeriod.tracker.setContentView(R.layout.dialog_page3woman);
                // These three views are looked up in the dialog's own content, so setContentView
                // must run first or the lookups would not find them.
                ImageView imageView = page3WorkOutPeriod.tracker.findViewById(R.id.img_DialogPage3woman_pageyes_close);
                Button button = page3WorkOutPeriod.tracker.findViewById(R.id.btn_DialogPage3woman_pageyes);
                TextView title = page3WorkOutPeriod.tracker.findViewById(R.id.txt_DialogPage3woman_title);
                // The title is a fixed string, set the same for every workout type.
                title.setText("شروع دوباره");
                // The confirm button gets index 10 (reset) and the close image gets index 21
                // (dismiss). Both share this page, so they reach the tracker that was just
                // assigned.
                button.setOnClickListener(new DayClickListener(page3WorkOutPeriod, 10));
                imageView.setOnClickListener(new DayClickListener(page3WorkOutPeriod, 21));
                // Shown only after both listeners are attached, so no tap can reach the dialog
                // before its buttons are wired.
                page3WorkOutPeriod.tracker.show();
                return;
            // Hands control to the activity's own back handling; nothing else changes.
            case 27:
                page3WorkOutPeriod.onBackPressed();
                return;
            // Unlike the fixed-day cases, this case derives the day from how many entries the
            // page's done lists hold.
            case 28:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    // The list is read once into a local variable, and its size is used both to
                    // test and to compute the day.
                    ArrayList<?> list = page3WorkOutPeriod.doneManExercises;
                    // A list of exactly 28 entries keeps the day at "28". Any other size gives
                    // size + 1: for example, 12 entries → "13", and an empty list → "1".
                    if (list.size() == 28) {
                        intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                        StringBuilder strLV25 = new StringBuilder();
                        strLV25.append(page3WorkOutPeriod.manLevel);
                        intent.putExtra("lvl", strLV25.toString());
                        StringBuilder strD = new StringBuilder();
                        strD.append(list.size());
                        // Appending an empty string leaves the number's text unchanged; for
                        // example, 28 stays "28".
                        strD.append("");
                        intent.putExtra("Day", strD.toString());
                    } else {
                        intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                        StringBuilder strLV26 = new StringBuilder();
                        strLV26.append(page3WorkOutPeriod.manLevel);
                        intent.putExtra("lvl", strLV26.toString());
                        StringBuilder strD2 = new StringBuilder();
                        strD2.append(list.size() + 1);
                        strD2.append("");
                        intent.putExtra("Day", strD2.toString());
                    }
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    // The woman branch sends "lvl_zan" as "5" and uses the size of
                    // doneWomanExercises plus one, with no special case at 28. For example, 4
                    // entries → day "5".
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    intent.putExtra("lvl_zan", "5");
                    StringBuilder strD3 = new StringBuilder();
                    strD3.append(page3WorkOutPeriod.doneWomanExercises.size() + 1);
                    strD3.append("");
                    intent.putExtra("Day", strD3.toString());
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
                return;
            // Any index not listed above, including negatives and values above 28, opens day 1.
            // Days 2 to 4 come from WeekClickListener.
            default:
                if (page3WorkOutPeriod.workoutType.equals("man")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "man");
                    FormHelper.putLevelExtra(new StringBuilder(""), page3WorkOutPeriod.manLevel, intent, "lvl");
                    intent.putExtra("Day", "1");
                } else if (page3WorkOutPeriod.workoutType.equals("woman")) {
                    intent = BottomNavController.createIntent(page3WorkOutPeriod, Page4_Day_Exercises.class, 268435456, "Type", "woman");
                    intent.putExtra("lvl_zan", "5");
                    intent.putExtra("Day", "1");
                } else {
                    return;
                }
                page3WorkOutPeriod.startActivity(intent);
        }
    }

    /**
     * The index is stored unchecked; a value with no matching case simply takes the default day-1
     * branch at click time.
     */
    public DayClickListener(Page3_WorkOutPeriod page3_WorkOutPeriod, int i) {
        this.index = i;
        this.page = page3_WorkOutPeriod;
    }
}
